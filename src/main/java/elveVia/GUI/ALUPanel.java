package elveVia.GUI;

import elveVia.architecture.ALUI;

import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * A panel for displaying the contents of the ALU flags
 * (GT, EQ, and LT).
 * @see elveVia.architecture.ALU
 */
public class ALUPanel extends Panel {

  /**
   * One text field per flag, shown in the same GT, EQ, LT order as the label.
   */
  private FlagPanel gt, eq, lt;	        // Flags
  
  public ALUPanel(ALUI alu) {
    
    Label col1 = new Label("GT EQ LT");	
    Panel col2 = makeFlagPanels(alu);
   
    // Install components
    add(col1);
    add(col2);
  }

  private Panel makeFlagPanels(ALUI alu) {

    Panel gridPanel = new Panel(new GridLayout(1,3));

    gt = new FlagPanel(alu.fetchGT());
    eq = new FlagPanel(alu.fetchEQ());
    lt = new FlagPanel(alu.fetchLT());

    gridPanel.add(gt);
    gridPanel.add(eq);
    gridPanel.add(lt);

    return gridPanel;
  }

  /**
   * The flag panels are built once in the constructor; refreshing only changes their text.
   */
  public void updatePanel(ALUI alu) {

    gt.updatePanel(alu.fetchGT());
    eq.updatePanel(alu.fetchEQ());
    lt.updatePanel(alu.fetchLT());
  }
}
