package zennodor.brachot;

/**
 * Row data for one food item. Every field is set only in the constructor, and there are no
 * setters.
 */
public class Picture {

	// Picture name
	private String picName;
	private String picType;
	private String picLast;
	// Picture resource
	private int picDrawable;
	private String BrachaFullFirst;
	private String BrachaFullLast;
	private String star;

	public Picture(String picName, String picType, String picLast, int picDrawable, String BrachaFullFirst, String BrachaFullLast, String star) {

		this.picName = picName;
		this.picType = picType;
		this.picLast = picLast;
		this.picDrawable = picDrawable;
		this.BrachaFullFirst = BrachaFullFirst;
		this.BrachaFullLast = BrachaFullLast;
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

	// Get Pic Last
	public String getPicLast() {
		return this.picLast;
	}

	// Get Pic Resource
	public int getPicSource() {
		return this.picDrawable;
	}

	// Get full first bracha
	public String getFirstSource() {
		return this.BrachaFullFirst;
	}

	// Get full last bracha
	public String getLastSource() {
		return this.BrachaFullLast;
	}

	// Get star
	public String getStarSource() {
		return this.star;
	}

}
