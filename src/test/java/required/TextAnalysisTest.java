/*
 * Checks TextAnalysis directly, without the window, by comparing the strings it returns. listed
 * strips the frequency lines from the word information so that word order alone can be compared,
 * and words builds the expected text in the same layout.
 */
package required;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

//Class:    TextAnalysisTest
//Objective:    The rules of TextAnalysis: counts, splitting, frequencies and both sort orders.
public class TextAnalysisTest {

    //Methods::
    @Test
    public void headerCountsSentencesWordsAndUniques() {
        // Sentence count 3, as traced by the expected header; "Go" and "go" fold into one word, so
        // four words and two uniques.
        TextAnalysis analysis = new TextAnalysis("Wait... Go, go go");
        assertEquals("  Sentence count:  3  \n  Total word count:  4  \n  Unique word count:  2  ",
                analysis.returnHeaderInformation());
        // Numbers are not words, but each period still ends a sentence.
        assertEquals("  Sentence count:  2  \n  Total word count:  0  \n  Unique word count:  0  ",
                new TextAnalysis("2012. 42.").returnHeaderInformation());
    }//headerCountsSentencesWordsAndUniques

    @Test
    public void apostropheStaysOnlyInsideAWord() {
        // An apostrophe at the start or end of a word is dropped and one inside is kept, the curly
        // one included; case is lowered.
        assertEquals(words("cat's", "tis", "might’ve", "end"), listed(new TextAnalysis("Cat's 'tis might’ve end'")));
    }//apostropheStaysOnlyInsideAWord

    @Test
    public void frequencyListAndCountOfFrequency() {
        TextAnalysis analysis = new TextAnalysis("a b b c c c d d");
        // Each distinct frequency once, in rising order; frequency 2 is held by b and d, and no
        // word occurs 4 times.
        assertEquals(Arrays.asList(1, 2, 3), analysis.getFrequencyHash());
        assertEquals(2, analysis.returnCountOfFrequency(2));
        assertEquals(0, analysis.returnCountOfFrequency(4));
    }//frequencyListAndCountOfFrequency

    @Test
    public void sortsByFallingFrequencyAndFromAToZ() {
        // Counts: cats 3, cat's 2, cat 1, car 1.
        TextAnalysis analysis = new TextAnalysis("cats cat's cat car cat's cats cats");
        analysis.sortWordsByAlphabetical();
        assertEquals(words("car", "cat", "cat's", "cats"), listed(analysis));
        analysis.sortWordsByFrequency();
        // The text starts with a newline, so index 1 is the first word's line and index 4 the
        // second's.
        assertEquals("  Word:  cats  ", analysis.returnWordInformation().split("\n")[1]);
        assertEquals("  Word:  cat's  ", analysis.returnWordInformation().split("\n")[4]);
    }//sortsByFallingFrequencyAndFromAToZ

    //Private Methods::
    private static String listed(TextAnalysis analysis) {
        // Removes each frequency line together with its newline.
        return analysis.returnWordInformation().replaceAll("  Frequency.*\n", "");
    }//listed

    private static String words(String... words) {
        String list = "\n";
        for(int i = 0; i < words.length; i++){
            // A blank line separates entries, with none after the last.
            list += "  Word:  " + words[i] + "  \n" + (i < words.length - 1 ? "\n" : "");
        }//for
        return list;
    }//words

}//TextAnalysisTest
