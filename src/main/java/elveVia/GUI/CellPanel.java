package elveVia.GUI;

import elveVia.architecture.Address;
import elveVia.architecture.Word;

import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * A panel for a memory cell.  This displays
 * the contents of a memory cell, which consists of an address and a
 * value.  <p>
 * The contents cannot be edited from within the GUI.
 * @see elveVia.architecture.Word
 * @see elveVia.architecture.Address
 * @see elveVia.architecture.Memory
 */
public class CellPanel extends Panel {

    private Label address;
    private TextField value;

    /**
     * The address is fixed once built; only the word is rewritten by updatePanel.
     */
    public CellPanel(Address a, Word w) {

	address = new Label(a.toString());

	// Address is displayed by itself
	// Word is wrapped in a TextField
	value = new TextField(w.toString(), 12);		    

	// Cannot edit words from within GUI
	value.setEditable(false);		    

	// Install components
	add(address);
	add(value);
    }

    /**
     * Put value into the highlighted state for this cell. The cell
     *  contains the current instruction to be executed.
     */
    public void highlight() {
	// Highlighting is just the text selection of the value field, so no separate highlight state
	// is kept.
	value.selectAll();
    }

    /**
     * Update the panel.
     *
     * @param w     Word to put into memory cell.
     */
    public void updatePanel(Word w) {
	value.setText(w.toString());
    }
}
