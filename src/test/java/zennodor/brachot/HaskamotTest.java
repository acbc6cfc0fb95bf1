package zennodor.brachot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HaskamotTest {

	@Test
	public void opensWithItsHeadingAndApproval() {
		Haskamot haskamot = Robolectric.buildActivity(Haskamot.class).setup().get();
		assertEquals("הסכמות רבנים", ((TextView) haskamot.findViewById(R.id.title_haskamot)).getText().toString());
		ImageView approval = (ImageView) haskamot.findViewById(R.id.imageView1);
		assertEquals(R.drawable.haskama1, shadowOf(approval.getDrawable()).getCreatedFromResId());
	}
}
