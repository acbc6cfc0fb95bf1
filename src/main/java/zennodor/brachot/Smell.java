/*
 * Plain holder for one smell entry, with public mutable fields for name, picture, short and full
 * blessing text, and star; toString returns only Name, so any display that relies on toString
 * shows the name.
 */
package zennodor.brachot;

public class Smell {
	  public String Name;
	  public String Pic;
	  public String BrachaFirst;
	  public String BrachaFullFirst;
	  public String star;
	  
	  public Smell(String Name, String Pic,String BrachaFirst,String BrachaFullFirst,String star) {
	    this.Name = Name;
	    this.Pic = Pic;
	    this.BrachaFirst = BrachaFirst;
	    this.BrachaFullFirst = BrachaFullFirst;
	    this.star = star;	
	  }
	  @Override
	  public String toString() {
	    return Name;
	  }
}
