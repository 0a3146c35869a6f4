package required;

//Class:    Validation
//Objective:    The letters that make up a word, in alphabetical order.
    //A letter's index in lowerCase is its place in the alphabetical sort.
public class Validation {

    //Fields::
    public static final char[] lowerCase = "abcdefghijklmnopqrstuvwxyz".toCharArray();

}//Validation
