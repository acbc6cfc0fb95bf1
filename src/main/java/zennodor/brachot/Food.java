/*
 * Holds one food's name, picture reference, short and full texts of the blessings said first and
 * last, and a star field. toString returns only the name.
 */
package zennodor.brachot;

public class Food {
        public String Name;
        public String Pic;
        public String BrachaFirst;
        public String BrachaLast;
        public String BrachaFullFirst;
        public String BrachaFullLast;
        /**
         * Kept as a String like the other fields; no code here reads it.
         */
        public String star; 

        public Food(String Name, String Pic,String BrachaFirst,String BrachaLast,String BrachaFullFirst,String BrachaFullLast,String star)
        {
            this.Name = Name;
            this.Pic = Pic;
            this.BrachaFirst = BrachaFirst;
            this.BrachaLast = BrachaLast;
            this.BrachaFullFirst = BrachaFullFirst;
            this.BrachaFullLast = BrachaFullLast;
            this.star = star;
        }

        
    /**
     * Returns the name so that a default list adapter shows the food's name.
     */
    @Override
    public String toString() {
        return Name ;
    }

}
