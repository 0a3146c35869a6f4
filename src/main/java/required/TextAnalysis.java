package required;

import java.util.ArrayList;
import java.util.Collections;

//Class:    TextAnalysis
//Objective:    Split the text into unique words, count occurrences, and frequency.
    //Can return header information, all words, and counts of words by frequency.
public class TextAnalysis {

    private String contents;
    private int sentenceCount;

    public TextAnalysis(String contents){

        this.contents = contents;
        // The order matters: each step reads the list the step before it filled. wordDuplicates
        // feeds wordHash, which feeds wordFrequency, which feeds frequencyHash.
        analyseFieldWords();
        storeUniques();
        storeWordFrequency();
        storeUniqueFrequency();

    }//constructor

    //Methods::
    public void sortWordsByFrequency(){

        for(int i = 0; i < wordFrequency.size(); i++){

            for(int j = i; j < wordFrequency.size(); j++){

                //Sort descending order from largest values
                if(wordFrequency.get(j) > wordFrequency.get(i)){

                    String hashStorage = wordHash.get(j);
                    String hashStorage2 = wordHash.get(i);

                    int freqStorage = wordFrequency.get(j);
                    int freqStorage2 = wordFrequency.get(i);

                    wordHash.set(i,hashStorage);
                    wordHash.set(j,hashStorage2);

                    wordFrequency.set(i,freqStorage);
                    wordFrequency.set(j,freqStorage2);

                }//if

            }//for

        }//for

    }//sortWordsByFrequency method

    /**
     * Same parallel-list swap as the frequency sort. After this pass position i holds the
     * alphabetically earliest word from i onward.
     */
    public void sortWordsByAlphabetical(){

        for(int i = 0; i < wordHash.size(); i++){

            for(int j = i; j < wordHash.size(); j++){

                String hashStorage = wordHash.get(j);
                String hashStorage2 = wordHash.get(i);

                //Move the alphabetically earlier word forward
                if(isWordAlphabeticallyFirst(hashStorage2,hashStorage)){

                    int freqStorage2 = wordFrequency.get(i);
                    int freqStorage = wordFrequency.get(j);

                    wordHash.set(i,hashStorage);
                    wordHash.set(j,hashStorage2);

                    wordFrequency.set(i,freqStorage);
                    wordFrequency.set(j,freqStorage2);

                }//if

            }//for

        }//for

    }//sortWordsByAlphabetical method

    public String returnHeaderInformation(){

        String headerInfo = Tools.returnSpace(2) + "Sentence count:  " + sentenceCount + Tools.returnSpace(2);
        headerInfo += Tools.returnNewline(1) + Tools.returnSpace(2) +
                "Total word count:  " + wordDuplicates.size() + Tools.returnSpace(2);
        headerInfo += Tools.returnNewline(1) + Tools.returnSpace(2) +
                "Unique word count:  " + wordHash.size() + Tools.returnSpace(2);

        return headerInfo;

    }//returnHeaderInformation method

    public String returnWordInformation(){

        String body = Tools.returnNewline(1);

        for(int i = 0; i < wordHash.size(); i++){

            body += Tools.returnSpace(2) + "Word:  " + wordHash.get(i) + Tools.returnSpace(2) +
                    Tools.returnNewline(1) + Tools.returnSpace(2) + "Frequency:  " + wordFrequency.get(i) +
                    Tools.returnSpace(2) + Tools.returnNewline(1);

            // A blank line separates entries, but none follows the last one.
            if(i != wordHash.size() - 1){
                body += Tools.returnNewline(1);
            }//if

        }//for

        return body;

    }//returnWordInformation method

    /**
     * Counts unique words that occur exactly count times. For counts [3,1,1] and count 1 the
     * result is 2.
     */
    public int returnCountOfFrequency(int count){

        int words = 0;

        for(int i = 0; i < wordFrequency.size(); i++){

            if(wordFrequency.get(i) == count){
                words++;
            }//if

        }//for

        return words;

    }//returnCountOfFrequency

    /**
     * Distinct frequencies in ascending order. This is the internal list itself, so changes by the
     * caller show up here.
     */
    public ArrayList<Integer> getFrequencyHash(){
        return frequencyHash;
    }//getFrequencyHash

    //Private Methods::
    private void analyseFieldWords(){

        //Parse, read through and store all words from the contents into wordDuplicates.
        try {
            storeWords(contents);

        }//try
        catch(Exception e){

            System.out.println(Tools.thisPathAndLine() + e + "\n");

        }//catch

    }//analyseFieldWords

    private void storeWords(String text){

        String storing = "";
        boolean wordFound = false;

        for(int i = 0; i < text.length(); i++){

            // Letters always pass. An apostrophe passes only with a letter on both sides, so
            // "cat's" stays one word and "'tis" becomes "tis".
            if(isCharacterValid(text.charAt(i),text,i)){

                wordFound = true;
                storing = storing + Character.toLowerCase(text.charAt(i));

                // The last character of the text ends the current word here, since no later
                // non-letter will arrive to flush it.
                if(i == text.length() - 1){
                    wordDuplicates.add(storing);
                    wordFound = false;
                    storing = "";
                }//if

            }else {

               if(wordFound){
                   wordDuplicates.add(storing);
                   wordFound = false;
                   storing = "";

               }//if

                // Every '.' counts as a sentence, so "..." adds three and a decimal point adds
                // one.
                if(text.charAt(i) == '.'){
                    sentenceCount++;
                }//if

            }//else

        }//for

    }//storeWords method

    private boolean isCharacterValid(char character, String text, int index){

        boolean isValid = false;

        for(char validate : Validation.lowerCase){

            if(validate == character || Character.toUpperCase(validate) == character){
                isValid = true;
            }//if

        }//for

        for(String validate : validCharacters){

            if(validate.equals(Character.toString(character))){

                //Also, make sure the characters are surrounded by letters
                //and aren't at either end of the string.

                if(isLettersSurrounded(text,index)){
                    isValid = true;
                }//if

            }//if

        }//for

        return isValid;

    }//isCharacterValid

    private static boolean isLettersSurrounded(String text, int index){

        boolean isSurrounded = false;
        boolean leftLetter = false;
        boolean rightLetter = false;

        // Both neighbours are checked against lower and upper case, because the raw text has not
        // been lowercased yet.
        int leftIndex = index - 1;
        int rightIndex = index + 1;

        //No letters around at either end of the text.
        if(leftIndex < 0 || rightIndex >= text.length()){
            return false;
        }//if

        for(char validate : Validation.lowerCase){

            //Two different edge cases, lowerCase and upperCase characters on invalid
            // characters of ' or ’, inside words such as might’ve or cat’s.
            if(Character.toString(validate).equals(Character.toString(text.charAt(leftIndex)))
                    || Character.toString(Character.toUpperCase(validate)).equals(Character.toString(text.charAt(leftIndex)))){

                leftLetter = true;

            }//if

            if(Character.toString(validate).equals(Character.toString(text.charAt(rightIndex)))
                    || Character.toString(Character.toUpperCase(validate)).equals(Character.toString(text.charAt(rightIndex)))){

                rightLetter = true;

            }//if

            if(leftLetter && rightLetter){
                isSurrounded = true;
            }//if

        }//for

        return isSurrounded;

    }//isLettersSurrounded

    /**
     * Keeps first-occurrence order. Each check scans wordHash linearly.
     */
    private void storeUniques(){

        for(int i = 0; i < wordDuplicates.size(); i++){

            if(!wordInHash(wordDuplicates.get(i))){
                wordHash.add(wordDuplicates.get(i));
            }//if

        }//for

    }//storeUniques

    private boolean wordInHash(String word){

        boolean result = false;

        for(int i = 0; i < wordHash.size(); i++){
            if(wordHash.get(i).equals(word)){
                result = true;
            }//if
        }//for

        return result;

    }//wordInHash

    //storeWordFrequency::
    private void storeWordFrequency(){

        for(int i = 0; i < wordHash.size(); i++){

            int frequency = 0;

            for(int j = 0; j < wordDuplicates.size(); j++){

                if(wordHash.get(i).equals(wordDuplicates.get(j))){
                    frequency++;
                }//if

            }//for

            wordFrequency.add(frequency);

        }//for

    }//storeWordFrequency

    private void storeUniqueFrequency(){

        //Sort the frequencies ascending, then read through them and keep each distinct value.
        for(int i = 0; i < wordFrequency.size(); i++){
            frequencySort.add(wordFrequency.get(i));
        }//for

        Collections.sort(frequencySort);

        //Text with no words has no frequencies, so the list stays empty.
        if(frequencySort.isEmpty()){
            return;
        }//if

        int current = frequencySort.get(0);

        frequencyHash.add(current);

        // This starts at index 0, but the first value equals current, so it is not added twice.
        // Example: sorted [1,1,2,5,5] gives [1,2,5].
        for(int i = 0; i < frequencySort.size(); i++){

            if(frequencySort.get(i) != current){

                current = frequencySort.get(i);
                frequencyHash.add(current);

            }//if

        }//for

    }//storeUniqueFrequency

    /**
     * Returns true when word2 sorts before word1, so callers pass the current front word first.
     * ("cat","car") is true at index 2 because 'r' comes before 't'. ("cats","cat") is true
     * because the shorter prefix wins. Equal words give false.
     */
    private boolean isWordAlphabeticallyFirst(String word1, String word2){

        //First read the common words of length of the shortest word.
        //This is because if letters matched all the way up to shortest word length,
        //that shortest word is mathematically defined to be alphabetically first.
        int shortestLength = 0;
        boolean isWord1Larger = false;

        int commonAlphaIndex = 0;

        boolean isAlphaFirst = false;

        //First determine which is shortest of two words, or if are same.
        if(word1.length() > word2.length()){
            shortestLength = word2.length();
            isWord1Larger = true;
        }//if
        else if(word1.length() < word2.length()){
            shortestLength = word1.length();
        }//else if
        else{
            shortestLength = word1.length();
        }//else

        for(int i = 0; i < shortestLength; i++){

            //Check at each character if word2 is alphaFirst, if so, stop searching.
            if(isCharAlphabeticallyFirst(word1.charAt(i),word2.charAt(i))){

                isAlphaFirst = true;
                break;

            }
            //If the letters aren't equal and word2 isn't alphaFirst,
            else if(word1.charAt(i) != word2.charAt(i)){

                return isAlphaFirst;

            }//else if
            //Both words match up to the shortest length, then the word that is longer is
            //lexicographically after the shorter word.
            else if(i == shortestLength - 1){

                if(isWord1Larger){
                    isAlphaFirst = true;
                }//if

                return isAlphaFirst;

            }//else if

        }//for

        return isAlphaFirst;

    }//isWordAlphabeticallyFirst

    /**
     * Returns true when char2 sorts before char1 in the Validation.lowerCase order. An apostrophe
     * as char2 sorts before any non-apostrophe char1. A character not in that list keeps index 0.
     */
    private boolean isCharAlphabeticallyFirst(char char1, char char2){

        boolean isAlpaFirst = false;

        boolean char1Invalid = false;
        boolean char2Invalid = false;

        //isCharAlphabeticallyFirst.
        //Will search for alphabetically first character in a list of lowerCase characters.
        //This doesn't compare words, just characters!

        int char1IndexMax = 0;
        int char2IndexMax = 0;

        boolean char1Found = false;
        boolean char2Found = false;

        int indexCount = 0;

        for(String validate : validCharacters){

            if(validate.equals(Character.toString(char2))){
                char2Invalid = true;
            }//if

            if(validate.equals(Character.toString(char1))){
                char1Invalid = true;
            }//if

        }//for

        //Case char2 is an apostrophe, char1 isn't.
        if(char2Invalid && !char1Invalid){
            return true;
        }//if

        if(!isAlpaFirst) {

            for (char search : Validation.lowerCase) {

                if (search == char1) {

                    char1IndexMax = indexCount;
                    char1Found = true;

                }//if

                if (search == char2) {

                    char2IndexMax = indexCount;
                    char2Found = true;

                }//if

                if (char1Found && char2Found) {
                    break;
                }//if

                indexCount++;

            }//for

            if (char2IndexMax < char1IndexMax) {

                return true;

            }//if

        }//if

        return isAlpaFirst;

    }//isCharAlphabeticallyFirst

    //Fields::
    private final String[] validCharacters = {"'", "’"};
    private ArrayList<String> wordHash = new ArrayList<>();
    private ArrayList<String> wordDuplicates = new ArrayList<>();
    private ArrayList<Integer> wordFrequency = new ArrayList<>();
    private ArrayList<Integer> frequencySort = new ArrayList<>();
    private ArrayList<Integer> frequencyHash = new ArrayList<>();

}//TextAnalysis
