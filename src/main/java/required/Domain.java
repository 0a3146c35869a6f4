package required;

//Class:    Domain
//Objective:    The one host that the applet is authorised on.
    //The real name isn't known: this is the reserved example name, so no other page passes.
public class Domain {

    //Methods::
    public static String getDomain(){
        // A fixed name, so pages on any other host, such as localhost, are refused.
        return DOMAIN;
    }//getDomain method

    //Fields::
    private static final String DOMAIN = "www.example.com";

}//Domain
