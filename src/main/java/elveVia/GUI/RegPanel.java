package elveVia.GUI;

import elveVia.architecture.Word;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * A panel that displays the contents of a single data register
 * of the processor, along with its name.  
 * @see elveVia.architecture.Processor
 * @see elveVia.architecture.Word
 */

public class RegPanel extends Panel {

  /**
   * Width in columns, the same 12 that CellPanel uses for words.
   */
  private final static int SIZE = 12;	// Default size of a TextField

  private Label lab;
  private TextField value;

  public RegPanel(String labl, Word w, boolean editable) {

    lab = new Label(labl);
    value = new TextField(w.toString(),SIZE);
    
    //  Make value non-editable(except for PC)
    value.setEditable(editable);
    // Yellow marks the one editable register so it stands out from the read-only ones.
    if (editable)
      value.setBackground(Color.yellow);
    
    // Install both components
    setLayout(new FlowLayout(FlowLayout.CENTER,1,5));
    add(lab);
    add(value);
  }

  /**
   * Exposed so that ProcessorPanel can listen for edits to the PC.
   */
  public TextField getTextField() {
    return value;
  }

  /**
   * Update the register panel with a new value.
   * @param w New Word to display
   */
  public void updatePanel(Word w) {
    value.setText(w.toString());
  }
}
