package required;

//Class:    ColorFunctions
//Objective:    The red, green and blue parts (0-255) of the background colour of the window.
public class ColorFunctions {

    //Methods::
    public static int red(){
        // Fixed at 238, with green 242 and blue 250, so each part stays within 0-255.
        return RED;
    }//red method

    public static int green(){
        return GREEN;
    }//green method

    public static int blue(){
        return BLUE;
    }//blue method

    //Fields::
    private static final int RED = 238, GREEN = 242, BLUE = 250;

}//ColorFunctions
