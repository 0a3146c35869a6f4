package required;

//Class:    Tools
//Objective:    Build runs of spaces and newlines for the text areas,
    //and name the place in the code that an error line comes from.
public class Tools {

    //Methods::
    public static String returnSpace(int count){

        return repeat(" ", count);

    }//returnSpace method

    public static String returnNewline(int count){

        return repeat("\n", count);

    }//returnNewline method

    /**
     * Class, method and line of the caller, read from the stack, e.g.
     * "required.TextAnalysis.analyseFieldWords(line 160): ".
     */
    public static String thisPathAndLine(){

        // Index 0 is this method and index 1 its caller; the line is negative when the class lacks
        // line numbers.
        StackTraceElement caller = new Throwable().getStackTrace()[1];

        return caller.getClassName() + "." + caller.getMethodName() + "(line " + caller.getLineNumber() + "): ";

    }//thisPathAndLine method

    //Private Methods::
    private static String repeat(String text, int count){

        // A count of zero or less gives an empty string.
        String result = "";

        for(int i = 0; i < count; i++){
            // Each append copies the whole string, so the cost grows with the square of count.
            result += text;
        }//for

        return result;

    }//repeat method

}//Tools
