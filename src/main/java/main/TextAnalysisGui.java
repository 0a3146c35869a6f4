/*
 * Builds a Swing text-analysis screen that runs either as an applet embedded in a page or as a
 * standalone window started from main. The user types text into the header area and presses run to
 * scan it into a TextAnalysis object. Picking a frequency in the combo box or ticking a sort box
 * then rewrites the header and display areas from that object. Every action goes through
 * threadUpdate, which starts three daemon threads: one waits and runs the task, one waits and sets
 * the progress bar busy, and one joins the first and then restores the bar and sort boxes. The
 * static isApplication flag decides whether the constructor or init builds the interface.
 */
package main;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.security.AccessControlException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import required.ColorFunctions;
import required.Domain;
import required.Message;
import required.TextAnalysis;
import required.Tools;

/**
 *
 * The main class contains the code necessary for both an applet and an application.
 * When included in an applet, the <APPLET> tag MUST include a parameter called "copyright", set to the value of the
 * copyright constant.
 */
public class TextAnalysisGui extends JApplet implements FocusListener, ComponentListener {

    // -----------------------------------------------------------------------------------

    // VARIABLES RELATED TO AN APPLET AND APPLICATION

    private static final String copyright = "Copyright (c) 2012 by Pat Example - All Rights Reserved";

    /**
     * Text shown in the display until the first analysis overwrites it; initialiser puts one
     * newline and two spaces in front of it.
     */
    private static final String APPLET_INTRO = "TYPE OR PASTE (CTRL V) ABOVE";

    private static final long serialVersionUID = 1L;

    /**
     * Static flags seen by every instance. main sets isApplication and isVisible before
     * constructing, so the constructor sees them. init sets runRestricted when the clipboard probe
     * throws, and that disables the copy button.
     */
    public static boolean isApplication = false, runRestricted = false, isVisible = false;

    /**
     * Minimum and starting size of the application frame, and the applet size below which
     * appletDisplayHandler hides the content.
     */
    private static final int FRAME_SIZE_X = 380, FRAME_SIZE_Y = 550;

    public JFrame frame;

    // -----------------------------------------------------------------------------------

    // OTHER VARIABLES

    private String freq;

    private JPanel buttonPanel;

    private JButton analyse, copy;

    private Container contentPane;

    private TextAnalysis analysis;

    private JTextField countDisplay;

    private JProgressBar progressBar;

    /**
     * analysisComplete is set only by Finalise in application mode, and from then on the run
     * button ignores clicks. zoomWarningShown limits the zoom message to one showing per instance.
     */
    private boolean analysisComplete, zoomWarningShown;

    private JTextArea display, header;

    /**
     * Each threadUpdate call replaces these three fields. Finalise reads first only when it runs,
     * so it joins whichever AnalysisUpdate the latest call stored.
     */
    private Thread first, second, third;

    private JComboBox<String> frequencyBox;

    private GridBagConstraints constraints;

    /**
     * Single starting entry of the combo box; ComboBoxHandler compares the selection with this
     * same text so that choosing it starts no task.
     */
    private String[] comboHeading = { "Select (f)" };

    private JScrollPane headerScroll, displayScroll;

    private JCheckBox alphabeticalCheck, frequencyCheck;

    // -----------------------------------------------------------------------------------

    // APPLET CONTROL METHODS

    public void init() {
        // Applet path only. When isApplication is set the whole body is skipped, because the
        // constructor has already built the interface.
        if (!isApplication) {
            String parameter = getParameter("copyright");
            // A missing parameter gives null and fails the same way as a wrong value: a warning is
            // shown and no components are built.
            if (parameter == null || !parameter.equals(copyright)) {
                Message.showMessage("Invalid Copyright", "WARNING", "warning");
            } else {
                // The page's host must equal Domain.getDomain(); otherwise an error is shown and
                // nothing is built.
                if (!getDocumentBase().getHost().equals(Domain.getDomain())) {
                    Message.showMessage("Unauthorised Applet Use", "ERROR", "error");
                } else {
                    try {
                        // Probe only: the returned clipboard is discarded, and the call matters
                        // solely for whether it throws AccessControlException.
                        getToolkit().getSystemClipboard();
                    } catch (AccessControlException error) {
                        runRestricted = true;
                    }

                    initialiser();
                    includeResizeEvent();
                    // Lets componentShown and componentHidden show and hide the content pane along
                    // with the applet.
                    addComponentListener(this);

                    setSize(FRAME_SIZE_X, FRAME_SIZE_Y);

                    // copy only exists after initialiser, so this check has to come after it.
                    if (runRestricted) {
                        copy.setEnabled(false);
                    }
                }
            }
        }
    }

    // -----------------------------------------------------------------------------------

    // MAIN CONSTRUCTOR AND INIT METHOD

    public TextAnalysisGui() {
        // isApplication must already be true here; otherwise the constructor does nothing and init
        // is left to build the interface.
        if (isApplication) {
            initialiser();
            frame = new JFrame();
            frame.setMinimumSize(new Dimension(FRAME_SIZE_X, FRAME_SIZE_Y));
            frame.setSize(FRAME_SIZE_X, FRAME_SIZE_Y);
            frame.setLocationRelativeTo(null);
            frame.setTitle("Text Analysis Program");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            // The applet's own content pane, with all components in it, is added to the frame, and
            // in this mode the applet itself is never displayed.
            frame.add(contentPane);
            // Shows the frame only when isVisible is true, which main sets.
            setVisibility();
        }
    }

    /**
     * Creates and wires every component before placing them. gridBagConstraints adds each one to
     * the content pane, and setColors and setGraphicIcons call methods on them, so those three
     * calls must come last.
     */
    private void initialiser() {
        // ** CONTENT PANE **
        contentPane = this.getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // ** HEADER **
        header = new JTextArea();
        header.setLineWrap(true);
        header.setWrapStyleWord(true);
        // focusGained empties the header each time it gets focus, so clicking back into it erases
        // the typed text or the previous summary.
        header.addFocusListener(this);
        header.setFont(new Font("Serif", Font.BOLD, 15));

        // ** DISPLAY **
        display = new JTextArea();
        display.setEditable(false);
        display.append(Tools.returnNewline(1) + Tools.returnSpace(2) + APPLET_INTRO);

        // ** COUNT DISPLAY **
        countDisplay = new JTextField();
        countDisplay.setEditable(false);
        countDisplay.setBorder(BorderFactory.createLineBorder(Color.gray));

        // ** FREQUENCY BOX **
        frequencyBox = new JComboBox<String>(comboHeading);
        // The listener is attached before the heading is selected, so that selection also reaches
        // ComboBoxHandler, which ignores the heading and starts no task.
        frequencyBox.addActionListener(new ComboBoxHandler());
        // The dropdown list shows two rows at a time and scrolls for the rest.
        frequencyBox.setMaximumRowCount(2);
        frequencyBox.setSelectedIndex(0);

        // ** COPY BUTTON **
        copy = new JButton(new ImageIcon(getClass().getResource("/files/images/TextAnalysisCopyNormal.png")));
        copy.setRolloverIcon(new ImageIcon(getClass().getResource("/files/images/TextAnalysisCopyRollover.png")));
        copy.setPressedIcon(new ImageIcon(getClass().getResource("/files/images/TextAnalysisCopyPressed.png")));
        copy.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        copy.addActionListener(new CopyButtonListener());

        // ** RUN BUTTON **
        analyse = new JButton(new ImageIcon(getClass().getResource("/files/images/TextAnalysisRunNormal.png")));
        analyse.setRolloverIcon(new ImageIcon(getClass().getResource("/files/images/TextAnalysisRunRollover.png")));
        analyse.setPressedIcon(new ImageIcon(getClass().getResource("/files/images/TextAnalysisRunPressed.png")));
        analyse.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        analyse.addActionListener(new RunButtonListener());

        // ** ALPHABETICAL SORT CHECKBOX **
        alphabeticalCheck = new JCheckBox(" ALPHABETICAL SORT ", false);
        // Both HandlerClass instances put the two boxes into a ButtonGroup, so at most one sort
        // box is selected at a time.
        alphabeticalCheck.addItemListener(new HandlerClass());
        alphabeticalCheck.setFocusPainted(false);

        // ** FREQUENCY SORT CHECKBOX **
        frequencyCheck = new JCheckBox(" FREQUENCY SORT ", false);
        frequencyCheck.addItemListener(new HandlerClass());
        frequencyCheck.setFocusPainted(false);

        // ** PROGRESS BAR **
        progressBar = new JProgressBar();
        progressBar.setStringPainted(true);
        progressBar.setString("PENDING");

        // ** HEADER SCROLL **
        headerScroll = new JScrollPane(header, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // ** DISPLAY SCROLL **
        displayScroll = new JScrollPane(display, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // ** BUTTON PANEL **
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        buttonPanel.add(copy);
        buttonPanel.add(analyse);

        // Layout goes on rows 0 to 4 of a four-column grid. The header and display span all four
        // columns, and each later row splits two and two.
        gridBagConstraints();
        setColors();
        setGraphicIcons();
    }

    private void setColors() {
        // Each component gets a new Color built from ColorFunctions.red, green and blue at the
        // moment of this call.
        contentPane.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
        buttonPanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
        header.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
        display.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
        frequencyCheck.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
        alphabeticalCheck.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
        progressBar.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
    }

    private void setGraphicIcons() {
        // The disabled icons matter because HandlerClass disables the unselected sort box while a
        // sort task runs.
        alphabeticalCheck.setIcon(new ImageIcon(getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
        alphabeticalCheck.setSelectedIcon(new ImageIcon(getClass().getResource(
                "/files/images/CheckBoxNormalSelected.png")));
        alphabeticalCheck.setDisabledIcon(new ImageIcon(getClass().getResource(
                "/files/images/CheckBoxDisabledUnselected.png")));
        alphabeticalCheck.setDisabledSelectedIcon(new ImageIcon(getClass().getResource(
                "/files/images/CheckBoxDisabledSelected.png")));

        frequencyCheck.setIcon(new ImageIcon(getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
        frequencyCheck.setSelectedIcon(new ImageIcon(getClass()
                .getResource("/files/images/CheckBoxNormalSelected.png")));
        frequencyCheck.setDisabledIcon(new ImageIcon(getClass().getResource(
                "/files/images/CheckBoxDisabledUnselected.png")));
        frequencyCheck.setDisabledSelectedIcon(new ImageIcon(getClass().getResource(
                "/files/images/CheckBoxDisabledSelected.png")));
    }

    private void gridBagConstraints() {
        // One constraints object is reused for every component. GridBagLayout copies the
        // constraints on each add, so every field is set again before each add; a field left unset
        // would carry over from the previous component.
        constraints = new GridBagConstraints();

        // HEADER SCROLL
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(10, 0, 0, 0);
        constraints.ipadx = 0;
        // Adds 45 pixels of internal height to the header; the display below gets 280.
        constraints.ipady = 45;
        constraints.gridwidth = 4;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.gridx = 0;
        constraints.gridy = 0;
        contentPane.add(headerScroll, constraints);

        // DISPLAY SCROLL
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.ipadx = 0;
        constraints.ipady = 280;
        constraints.gridwidth = 4;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.gridx = 0;
        constraints.gridy = 1;
        contentPane.add(displayScroll, constraints);

        // FREQUENCY BOX
        constraints.insets = new Insets(10, 10, 0, 5);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.gridwidth = 2;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.gridx = 0;
        constraints.gridy = 2;
        contentPane.add(frequencyBox, constraints);

        // COUNT DISPLAY
        constraints.insets = new Insets(10, 5, 0, 10);
        constraints.ipadx = 0;
        constraints.ipady = 7;
        constraints.gridwidth = 2;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.gridx = 2;
        constraints.gridy = 2;
        contentPane.add(countDisplay, constraints);

        // FREQUENCY SORT CHECKBOX
        constraints.insets = new Insets(10, 20, 0, 5);
        constraints.ipadx = 0;
        constraints.ipady = 7;
        constraints.gridwidth = 2;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.gridx = 0;
        constraints.gridy = 3;
        contentPane.add(frequencyCheck, constraints);

        // ALPHABETICAL SORT CHECKBOX
        constraints.insets = new Insets(10, 5, 0, 20);
        constraints.ipadx = 0;
        constraints.ipady = 7;
        constraints.gridwidth = 2;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.gridx = 2;
        constraints.gridy = 3;
        contentPane.add(alphabeticalCheck, constraints);

        // PROGRESS BAR
        constraints.insets = new Insets(10, 35, 0, 5);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.gridwidth = 2;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.gridx = 0;
        constraints.gridy = 4;
        contentPane.add(progressBar, constraints);

        // BUTTON PANEL
        constraints.insets = new Insets(10, 5, 0, 30);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.gridwidth = 2;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.gridx = 2;
        constraints.gridy = 4;
        contentPane.add(buttonPanel, constraints);
    }

    // -----------------------------------------------------------------------------------

    private class AnalysisUpdate extends Thread {

        /**
         * The task waits 600 ms, which is after Progress switches the bar to busy at 300 ms, so
         * the busy state is visible before work starts.
         */
        private static final long RUN_DELAY = 600L;
        private String run;

        private AnalysisUpdate(String run) {
            setDaemon(true);
            this.run = run;
        }

        public void run() {
            try {
                sleep(RUN_DELAY);
            } catch (InterruptedException error) {
                // An interrupt is only logged, and the task still runs after the shortened wait.
                System.out.println(Tools.thisPathAndLine() + error + "\n");
            }
            runAnalysis(run);
        }
    }

    private class Progress extends Thread {

        private static final long PROGRESS_DELAY = 300L;

        private Progress() {
            setDaemon(true);
        }

        public void run() {
            try {
                sleep(PROGRESS_DELAY);
            } catch (InterruptedException error) {
                System.out.println(Tools.thisPathAndLine() + error + "\n");
            }
            // Because AnalysisUpdate does not start its task before 600 ms, Finalise normally
            // resets the bar only after this call.
            indeterminentMode(true);
        }
    }

    private class Finalise extends Thread {
        private Finalise() {
            setDaemon(true);
        }

        public void run() {
            try {
                // Waits for the task thread to finish before the bar is set to COMPLETE and the
                // sort boxes are re-enabled. An interrupt is logged and these steps then go ahead
                // without waiting.
                first.join();
            } catch (InterruptedException error) {
                System.out.println(Tools.thisPathAndLine() + error + "\n");
            }
            indeterminentMode(false);
            // Undoes the disabling done by HandlerClass, so the user can pick the other sort once
            // the task has finished.
            alphabeticalCheck.setEnabled(true);
            frequencyCheck.setEnabled(true);
            // analysisComplete is only set when running as an application. Once it is set, the
            // run button stops acting and the sort boxes act.
            if (isApplication) {
                analysisComplete = true;
            }
        }
    }

    // -----------------------------------------------------------------------------------

    // HANDLER CLASSES

    public class ComboBoxHandler implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            // freq is kept in a field because runAnalysis parses it later on the AnalysisUpdate
            // thread.
            freq = (String) frequencyBox.getSelectedItem();
            // Every other entry is a number string added by a scan, so Integer.parseInt in
            // runAnalysis can read it.
            if (!freq.equals("Select (f)")) {
                threadUpdate("comboCount");
            }
        }
    }

    private class HandlerClass implements ItemListener {

        private HandlerClass() {
            // The group makes the two boxes exclusive: selecting one deselects the other.
            ButtonGroup group = new ButtonGroup();
            group.add(alphabeticalCheck);
            group.add(frequencyCheck);
        }

        public void itemStateChanged(ItemEvent handler) {
            // Sorting runs only when the header holds text: in an applet at any time, in the
            // application once its scan is complete.
            if (!header.getText().equals("")) {
                if (analysisComplete || !isApplication) {
                    // Selecting one box disables the other until Finalise re-enables both, so the
                    // user cannot switch sort while a task is pending.
                    if (frequencyCheck.isSelected()) {
                        alphabeticalCheck.setEnabled(false);
                        threadUpdate("sortFrequency");
                    }
                    if (alphabeticalCheck.isSelected()) {
                        frequencyCheck.setEnabled(false);
                        threadUpdate("sortAlphabetically");
                    }
                }
            }
        }
    }

    private class RunButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            // In an applet analysisComplete stays false, so the text can be rescanned at any time.
            // In the application, run works only until the first scan completes.
            if (!analysisComplete && !header.getText().equals("")) {
                threadUpdate("scan");
            }
        }
    }

    private class CopyButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            // Copies the word information in the display, not the header text.
            StringSelection selection = new StringSelection(display.getText());
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
        }
    }

    // -----------------------------------------------------------------------------------

    // *FOCUS LISTENER* IMPLEMENTED METHODS

    public void focusGained(FocusEvent event) {
        // Because sorting and running both need non-empty header text, clicking into the header
        // and then on a sort box or run does nothing until new text is typed.
        header.setText("");
    }

    public void focusLost(FocusEvent event) {
    }

    // -----------------------------------------------------------------------------------

    // *COMPONENT LISTENER* IMPLEMENTED METHODS

    public void componentMoved(ComponentEvent event) {
    }

    public void componentResized(ComponentEvent event) {
    }

    public void componentShown(ComponentEvent event) {
        // Shows the content pane when the applet is shown and hides it when the applet is hidden.
        setContentDisplay(true);
    }

    public void componentHidden(ComponentEvent event) {
        setContentDisplay(false);
    }

    // -----------------------------------------------------------------------------------

    // USER DEFINED METHODS

    public void setVisibility() {
        // Reads the static isVisible, not any parameter, so the frame appears only after main has
        // set it.
        if (isVisible) {
            frame.setVisible(true);
        } else {
            frame.setVisible(false);
        }
    }

    public void setContentDisplay(boolean isVisible) {
        contentPane.setVisible(isVisible);
    }

    /**
     * Every call starts three fresh threads at once. They coordinate only by their delays and by
     * Finalise joining first.
     */
    private void threadUpdate(String task) {

        first = new AnalysisUpdate(task);
        second = new Progress();
        third = new Finalise();

        first.start();
        second.start();
        third.start();
    }

    private void runFrequencyAlphabeticalSort(boolean runAlphabetical) {
        if (runAlphabetical) {
            // With no scan yet, analysis is null; the resulting NullPointerException is logged and
            // runAnalysis then returns at its null check.
            try {
                analysis.sortWordsByAlphabetical();
            } catch (NullPointerException error) {
                System.out.println(Tools.thisPathAndLine() + error + "\n");
            }
        } else {
            try {
                analysis.sortWordsByFrequency();
            } catch (NullPointerException error) {
                System.out.println(Tools.thisPathAndLine() + error + "\n");
            }
        }
    }

    /**
     * Called from Progress with true and from Finalise with false.
     */
    private void indeterminentMode(boolean isIndeterminate) {
        if (isIndeterminate) {
            progressBar.setString("PROCESSING ...");
        } else {
            progressBar.setString("COMPLETE");
        }
        // The label and the animated mode change together, so the bar reads PROCESSING while it
        // animates and COMPLETE once it stops.
        progressBar.setIndeterminate(isIndeterminate);
    }

    /**
     * Runs on an AnalysisUpdate thread, not the event thread. The other tasks and the closing
     * header and display updates read analysis, which only "scan" creates, so before a scan they
     * change nothing.
     */
    private void runAnalysis(String task) {
        if (task.equals("scan")) {
            // A new TextAnalysis replaces any earlier one. Each value from getFrequencyHash, read
            // by index from 0 to size minus 1, becomes a combo item as a decimal string.
            analysis = new TextAnalysis(header.getText());

            for (int i = 0; i < analysis.getFrequencyHash().size(); i++) {
                frequencyBox.addItem(Integer.toString(analysis.getFrequencyHash().get(i)));
            }
        }
        if (task.equals("comboCount")) {
            // freq holds the last combo entry chosen; it is always a number here because
            // ComboBoxHandler filters out the heading.
            countDisplay.setText(" Count: " + analysis.returnCountOfFrequency(Integer.parseInt(freq)));
        }
        if (task.equals("sortAlphabetically")) {
            runFrequencyAlphabeticalSort(true);
        }
        if (task.equals("sortFrequency")) {
            runFrequencyAlphabeticalSort(false);
        }

        // Covers a sort requested before any scan: the sort call has already failed and been
        // logged, so there is nothing to show.
        if (analysis == null) {
            return;
        }
        // The typed text is replaced by the analysis summary, so a later click into the header
        // clears the summary rather than the input.
        header.setText(analysis.returnHeaderInformation());
        display.setText(analysis.returnWordInformation());

        // Moves the caret to the start so the display scrolls back to the top after each update.
        display.setCaretPosition(0);
    }

    // -----------------------------------------------------------------------------------

    // CLASS METHODS ONLY FOR APPLETS

    private void includeResizeEvent() {
        // A separate adapter handles resizes, because this class's own componentResized does
        // nothing.
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent event) {
                appletDisplayHandler();
            }
        });
    }

    private void appletDisplayHandler() {
        // Both sides must reach 380 by 550; for example, 380 by 549 hides the content.
        if (getWidth() >= FRAME_SIZE_X && getHeight() >= FRAME_SIZE_Y) {
            contentPane.setVisible(true);
        } else {
            contentPane.setVisible(false);
            if (!zoomWarningShown) {
                Message.showMessage("It appears that web pages in your browser are zoomed out. \n\n"
                        + "In order to display the applet, your browser needs to be set \n" + "at its default "
                        + "zoom level of 100% or greater. \n\n" + "Sorry about that.", "Browser zoom setting",
                        "warning");
                // Later undersized resizes still hide the content, but they show no further
                // message.
                zoomWarningShown = true;
            }
        }
    }

    // -----------------------------------------------------------------------------------

    // CLASS METHODS FOR APPLICATIONS

    public static void main(String[] args) {
        // These flags must be set before construction, because the constructor reads isApplication
        // and setVisibility reads isVisible.
        isApplication = true;
        isVisible = true;
        new TextAnalysisGui();
    }

}
