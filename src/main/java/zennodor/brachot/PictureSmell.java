package zennodor.brachot;

/**
 * Like Picture, but without picLast and BrachaFullLast. PicListAdapterSmell reads only the name
 * and the drawable.
 */
public class PictureSmell {

	// Picture name
	private String picName;
	private String picType;
	// Picture resource
	private int picDrawable;
	private String BrachaFullFirst;
	private String star;
	
	public PictureSmell(String picName, String picType, int picDrawable, String BrachaFullFirst, String star) {

		this.picName = picName;
		this.picType = picType;
		this.picDrawable = picDrawable;
		this.BrachaFullFirst = BrachaFullFirst;
		this.star = star;
	}

	// Get Pic Name
	public String getPicName() {
		return this.picName;
	}

	// Get Pic Type
	public String getPicType() {
		return this.picType;
	}

	// Get Pic Resource
	public int getPicSource() {
		return this.picDrawable;
	}

	// Get full first bracha
	public String getFirstSource() {
		return this.BrachaFullFirst;
	}

	// Get star
	public String getStarSource() {
		return this.star;
	}
}
