package elveVia.GUI;

import java.awt.Panel;
import java.awt.TextField;

/**
 * A panel for displaying the contents of a flag (boolean 
 * value) in the ALU.
 * @see elveVia.architecture.ALU
 */
public class FlagPanel extends Panel {

  /**
   * One column wide, because a flag shows only T or F.
   */
  private final static int SIZE = 1;	// Size of a flag in chars

  private TextField flag;

  /**
   * Construct a FlagPanel from the boolean state of the flag.
   * @param state State of the flag
   */
  public FlagPanel(boolean state) {

    if (state)
	flag = new TextField("T",SIZE);
    else
	flag = new TextField("F",SIZE);

    // Cannot edit flag from within GUI
    flag.setEditable(false);
    add(flag);
  }

  /**
   * Update the flag with a new value.
   * @param state New state for the flag
   */
  public void updatePanel(boolean state) {

    // Uses the same T/F encoding as the constructor; keep the two in step.
    if (state)
	flag.setText("T");
    else
	flag.setText("F");
  }
}
