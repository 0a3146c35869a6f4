/*
 * Drives the text analysis window as an application and checks what each job leaves in its
 * components, plus what the applet's init refuses. Each test builds a fresh window through start,
 * which waits for the top area to take focus before typing the text; run clicks the second button
 * and then waits on the progress bar's string, not on a fixed delay. Components are found by
 * walking the content pane for their exact class, so the list indexes follow their order in the
 * containers. The applet case runs init on its own thread with a stub serving a page on this
 * machine, and reads the message of the dialog init shows. After each test the frame is disposed.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

//Class:    TextAnalysisGuiTest
//Objective:    Each job of the window as main starts it, and the applet's checks in init.
public class TextAnalysisGuiTest {

    /**
     * Two sentences, eight words (the, cat, sat, the, cat's, hat, the, cats) and six unique ones;
     * "the" appears three times and the other five words once each.
     */
    private static final String TEXT = "The cat sat. The cat's hat, the cats.";

    /**
     * Replaced by every start and appletMessage call; closeWindow disposes its frame.
     */
    private TextAnalysisGui gui;

    //Methods::
    @Test
    public void scanListsHeaderWordsAndFrequencies() throws Exception {
        start(TEXT);
        run();
        // The first text area holds the header; "cat", "cat's" and "cats" count as three different
        // words.
        assertEquals("  Sentence count:  2  \n  Total word count:  8  \n  Unique word count:  6  ",
                areas().get(0).getText());
        // The second area lists the words, "the" first with its frequency of 3.
        assertTrue(areas().get(1).getText().startsWith("\n  Word:  the  \n  Frequency:  3  \n\n  Word:  cat  \n"));
        JComboBox<?> box = find(JComboBox.class).get(0);
        // Three items, the last being "3", the highest frequency in TEXT.
        assertEquals(3, box.getItemCount());
        assertEquals("3", box.getItemAt(2));
        // As an application, closing the window ends the program.
        assertEquals(JFrame.EXIT_ON_CLOSE, gui.frame.getDefaultCloseOperation());
    }//scanListsHeaderWordsAndFrequencies

    @Test
    public void runWithEmptyTextDoesNothing() throws Exception {
        start("");
        // The second button is the one that starts a scan; with no text the bar keeps PENDING, so
        // a fixed sleep stands in for waiting on a change that never comes.
        buttons().get(1).doClick();
        Thread.sleep(1000);
        assertEquals("PENDING", find(JProgressBar.class).get(0).getString());
        assertEquals("\n  TYPE OR PASTE (CTRL V) ABOVE", areas().get(1).getText());
    }//runWithEmptyTextDoesNothing

    @Test
    public void pickedFrequencyShowsItsWordCount() throws Exception {
        start(TEXT);
        run();
        // Frequency 1 covers sat, cat, cat's, hat and cats, so the field shows 5.
        find(JComboBox.class).get(0).setSelectedItem("1");
        waitForComplete();
        assertEquals(" Count: 5", find(JTextField.class).get(0).getText());
    }//pickedFrequencyShowsItsWordCount

    @Test
    public void sortBoxesOrderTheWordsAfterTheScan() throws Exception {
        // Counts a 3, b 2, c 1, so the alphabetical order also matches the falling frequencies.
        start("b a c a b a");
        run();
        check(" ALPHABETICAL SORT ").doClick();
        waitForComplete();
        assertEquals(
                "\n  Word:  a  \n  Frequency:  3  \n\n  Word:  b  \n  Frequency:  2  \n\n  Word:  c  \n  Frequency:  1  \n",
                areas().get(1).getText());
        // Counts reversed (c 3, b 2, a 1), so the frequency sort must move c to the top; (?s) lets
        // .* run across the newlines.
        start("a b c b c c");
        run();
        check(" FREQUENCY SORT ").doClick();
        waitForComplete();
        assertTrue(areas().get(1).getText().matches(
                "(?s)\n  Word:  c  \n  Frequency:  3  \n.*Word:  b  \n  Frequency:  2  \n.*Word:  a  .*"));
    }//sortBoxesOrderTheWordsAfterTheScan

    @Test
    public void copyPutsTheDisplayOnTheClipboard() throws Exception {
        start(TEXT);
        run();
        // The first button copies; reading the system clipboard needs a desktop session.
        buttons().get(0).doClick();
        assertEquals(areas().get(1).getText(),
                Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }//copyPutsTheDisplayOnTheClipboard

    @Test
    public void appletOffTheAuthorisedDomainIsRefused() throws Exception {
        // The stub's page is on localhost, not the authorised domain, so init shows an error
        // dialog, adds no components and builds no frame.
        assertEquals("Unauthorised Applet Use",
                appletMessage("Copyright (c) 2012 by Pat Example - All Rights Reserved", "ERROR"));
        assertEquals(0, gui.getContentPane().getComponentCount());
        assertNull(gui.frame);
        assertEquals("Invalid Copyright", appletMessage(null, "WARNING"));
        assertEquals(0, gui.getContentPane().getComponentCount());
    }//appletOffTheAuthorisedDomainIsRefused

    @After
    public void closeWindow() {
        // The applet tests leave frame null, so there is no window to dispose.
        if(gui != null && gui.frame != null){
            gui.frame.dispose();
        }//if
    }//closeWindow

    //Private Methods::
    private void start(String text) throws Exception {
        // Disposes the window from an earlier start in the same test, so only one frame stays
        // open.
        closeWindow();
        TextAnalysisGui.isApplication = true;
        TextAnalysisGui.isVisible = true;
        gui = new TextAnalysisGui();
        // The top area clears itself when the shown window gives it focus, so type after that.
        for(int i = 0; i < 500 && !areas().get(0).isFocusOwner(); i++){
            Thread.sleep(10);
        }//for
        // An empty task run with invokeAndWait lets every event already queued, such as the focus
        // clearing the area, finish first, so the text set next is not wiped.
        SwingUtilities.invokeAndWait(() -> { });
        areas().get(0).setText(text);
    }//start

    private void run() throws Exception {
        buttons().get(1).doClick();
        waitForComplete();
    }//run

    // Waits for the bar to pass PROCESSING and show COMPLETE, then for Finalise to end.
    private void waitForComplete() throws Exception {
        JProgressBar bar = find(JProgressBar.class).get(0);
        // Waiting for PROCESSING first keeps a COMPLETE left by an earlier run from being taken as
        // the end of this one.
        waitUntil(bar, "PROCESSING ...");
        waitUntil(bar, "COMPLETE");
        // Gives the work that follows COMPLETE time to finish before the test reads the display.
        Thread.sleep(200);
    }//waitForComplete

    private void waitUntil(JProgressBar bar, String text) throws Exception {
        // At most 500 tries of 10 ms, about five seconds, after which the assert fails and shows
        // the string actually seen.
        for(int i = 0; i < 500 && !bar.getString().equals(text); i++){
            Thread.sleep(10);
        }//for
        assertEquals(text, bar.getString());
    }//waitUntil

    // Runs init as the applet host would, on a page of this machine, and closes its dialog.
    private String appletMessage(final String copyright, String title) throws Exception {
        TextAnalysisGui.isApplication = false;
        gui = new TextAnalysisGui();
        gui.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() {
                try {
                    return new URL("http://localhost:8080/applet.html");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }//catch
            }
            public URL getCodeBase() { return getDocumentBase(); }
            public String getParameter(String name) { return name.equals("copyright") ? copyright : null; }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) { }
        });
        // The message dialog is modal and blocks the thread that shows it, so init runs on its own
        // thread while this one polls for the dialog.
        Thread init = new Thread(gui::init);
        init.start();
        for(int i = 0; i < 500; i++){
            for(Window window : Window.getWindows()){
                // The dialog is picked out by its title, which the caller passes as "ERROR" or
                // "WARNING".
                if(window instanceof JDialog && window.isShowing() && ((JDialog) window).getTitle().equals(title)){
                    String message = (String) find(window, JOptionPane.class).get(0).getMessage();
                    window.dispose();
                    // Joins so that init has returned before the caller checks the content pane.
                    init.join(5000);
                    return message;
                }//if
            }//for
            Thread.sleep(10);
        }//for
        // No matching dialog appeared within about five seconds.
        throw new AssertionError("no dialog titled " + title);
    }//appletMessage

    private List<JTextArea> areas() {
        return find(JTextArea.class);
    }//areas

    private List<JButton> buttons() {
        return find(JButton.class);
    }//buttons

    private JCheckBox check(String text) {
        for(JCheckBox box : find(JCheckBox.class)){
            if(box.getText().equals(text)){
                return box;
            }//if
        }//for
        throw new AssertionError(text);
    }//check

    private <T> List<T> find(Class<T> type) {
        // Searches the frame only, so it needs a window built by start.
        return find(gui.frame.getContentPane(), type);
    }//find

    private static <T> List<T> find(Container parent, Class<T> type) {
        List<T> found = new ArrayList<>();
        for(Component child : parent.getComponents()){
            // The class itself, so the arrow and scroll buttons inside other parts are left out
            if(child.getClass() == type){
                found.add(type.cast(child));
            }//if
            // Every container is searched, including a matched one, so nested parts of the same
            // class are found too.
            if(child instanceof Container){
                found.addAll(find((Container) child, type));
            }//if
        }//for
        return found;
    }//find

}//TextAnalysisGuiTest
