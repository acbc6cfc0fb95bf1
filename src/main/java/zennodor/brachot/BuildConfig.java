package zennodor.brachot;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
