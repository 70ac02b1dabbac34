package elveVia.operatingSystem;

import elveVia.architecture.AddIns;
import elveVia.architecture.Address;
import elveVia.architecture.ClearIns;
import elveVia.architecture.CompIns;
import elveVia.architecture.Data;
import elveVia.architecture.DecIns;
import elveVia.architecture.HaltIns;
import elveVia.architecture.InIns;
import elveVia.architecture.IncIns;
import elveVia.architecture.JeqIns;
import elveVia.architecture.JgtIns;
import elveVia.architecture.JltIns;
import elveVia.architecture.JneqIns;
import elveVia.architecture.JumpIns;
import elveVia.architecture.LoadIns;
import elveVia.architecture.LoadableWord;
import elveVia.architecture.OutIns;
import elveVia.architecture.StoreIns;
import elveVia.architecture.SubIns;
import elveVia.architecture.Word;

import java.util.Stack;
import java.util.Vector;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/**
 * The actions of the productions of ObjectFileParser.  They build
 * the Enumeration of LoadableWords, in file order, that
 * Machine.load takes.
 */
public class CUP$actions {

    // value  Returns the value of the symbol at index of the stack
    private Object value(Stack stack, int index)
    {
        return ((Symbol) stack.elementAt(index)).value;
    }

    // number  Returns the value of the NUMBER at index of the stack
    private int number(Stack stack, int index)
    {
        return ((Integer) value(stack, index)).intValue();
    }

    /**
     * Performs the action of production act, whose right hand side
     * ends at top of the stack, and returns its left hand side.
     */
    public Symbol CUP$do_action(int act, lr_parser parser,
                                Stack stack, int top) throws Exception
    {
        Object result;
        Address operand = null;
        if (act >= 7 && act <= 21)
            operand = (Address) value(stack, top);

        switch (act) {
        case 0:   // $START ::= file EOF
            parser.done_parsing();
            result = value(stack, top - 1);
            break;
        case 1:   // file ::= lines
            result = ((Vector) value(stack, top)).elements();
            break;
        case 2:   // lines ::= line lines
            Vector lines = (Vector) value(stack, top);
            lines.insertElementAt(value(stack, top - 1), 0);
            result = lines;
            break;
        case 3:   // lines ::=
            result = new Vector();
            break;
        case 4:   // line ::= NUMBER NUMBER
            result = new LoadableWord(number(stack, top - 1),
                                      new Data(number(stack, top)));
            break;
        case 5:   // line ::= NUMBER instruction
            result = new LoadableWord(number(stack, top - 1),
                                      (Word) value(stack, top));
            break;
        case 6:   // instruction ::= HALT
            result = new HaltIns();
            break;
        case 7:   // instruction ::= LOAD address
            result = new LoadIns(operand);
            break;
        case 8:   // instruction ::= STORE address
            result = new StoreIns(operand);
            break;
        case 9:   // instruction ::= CLEAR address
            result = new ClearIns(operand);
            break;
        case 10:  // instruction ::= ADD address
            result = new AddIns(operand);
            break;
        case 11:  // instruction ::= INCREMENT address
            result = new IncIns(operand);
            break;
        case 12:  // instruction ::= SUBTRACT address
            result = new SubIns(operand);
            break;
        case 13:  // instruction ::= DECREMENT address
            result = new DecIns(operand);
            break;
        case 14:  // instruction ::= COMPARE address
            result = new CompIns(operand);
            break;
        case 15:  // instruction ::= JUMP address
            result = new JumpIns(operand);
            break;
        case 16:  // instruction ::= JUMPGT address
            result = new JgtIns(operand);
            break;
        case 17:  // instruction ::= JUMPEQ address
            result = new JeqIns(operand);
            break;
        case 18:  // instruction ::= JUMPLT address
            result = new JltIns(operand);
            break;
        case 19:  // instruction ::= JUMPNEQ address
            result = new JneqIns(operand);
            break;
        case 20:  // instruction ::= IN address
            result = new InIns(operand);
            break;
        case 21:  // instruction ::= OUT address
            result = new OutIns(operand);
            break;
        case 22:  // address ::= NUMBER
            result = new Address(number(stack, top));
            break;
        default:
            throw new Exception("Invalid action number found in internal parse table");
        }
        return new Symbol(parser.production_table()[act][0], result);
    }
}
