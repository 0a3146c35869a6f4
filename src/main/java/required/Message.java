package required;

import javax.swing.JOptionPane;

//Class:    Message
//Objective:    Show a modal message dialog with a text, a title and the icon of its type.
public class Message {

    //Methods::
    public static void showMessage(String message, String title, String type){

        int messageType = JOptionPane.INFORMATION_MESSAGE;

        // type must not be null; any value other than "warning" or "error" keeps the information
        // icon.
        if(type.equals("warning")){
            messageType = JOptionPane.WARNING_MESSAGE;
        }//if
        else if(type.equals("error")){
            messageType = JOptionPane.ERROR_MESSAGE;
        }//else if

        JOptionPane.showMessageDialog(null, message, title, messageType);

    }//showMessage method

}//Message
