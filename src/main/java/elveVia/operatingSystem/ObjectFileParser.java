/*
 * An LR parser run by the java_cup runtime: the runtime's parse loop reads the static production,
 * action and reduce_goto tables through the three accessor methods, asks scan for each token, and
 * hands every reduction to do_action. Tokens come from the Lexer given to the two-argument
 * constructor, and syntax errors go to the ObjectFileError given there, which prints a line and
 * column position. Build it with that constructor before parsing, since scan and report_error
 * dereference lexer and err, which the no-argument constructor leaves null.
 */
package elveVia.operatingSystem;

/**
 * Parser built on the CUP runtime.
 */
public class ObjectFileParser extends java_cup.runtime.lr_parser 
{

  /** Default constructor. */
  public ObjectFileParser() {super();}

  /** Production table. */
  protected static final short _production_table[][] = {
    {0, 2}, {1, 1}, {2, 2}, {2, 0}, {3, 2}, {3, 2}, {4, 1},
    {4, 2}, {4, 2}, {4, 2}, {4, 2}, {4, 2}, {4, 2}, {4, 2}, {4, 2},
    {4, 2}, {4, 2}, {4, 2}, {4, 2}, {4, 2}, {4, 2}, {4, 2},
    {5, 1} };

  /** Access to production table. */
  public short[][] production_table() {return _production_table;}

  /** Parse-action table. */
  protected static final short[][] _action_table = {
    {0, -4, 2, 4, -1, 0},
    {0, 41, -1, 0},
    {0, -2, -1, 0},
    {2, 7, 3, 23, 4, 12, 5, 14, 6, 22, 7, 17, 8, 21, 9, 10, 10, 13, 11, 16,
     12, 11, 13, 24, 14, 15, 15, 8, 16, 18, 17, 19, 18, 9, -1, 0},
    {0, -4, 2, 4, -1, 0},
    {0, -3, -1, 0},
    {0, -5, 2, -5, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {0, -6, 2, -6, -1, 0},
    {2, 25, -1, 0},
    {2, 25, -1, 0},
    {0, -7, 2, -7, -1, 0},
    {2, 25, -1, 0},
    {0, -23, 2, -23, -1, 0},
    {0, -17, 2, -17, -1, 0},
    {0, -10, 2, -10, -1, 0},
    {0, -12, 2, -12, -1, 0},
    {0, -21, 2, -21, -1, 0},
    {0, -20, 2, -20, -1, 0},
    {0, -11, 2, -11, -1, 0},
    {0, -15, 2, -15, -1, 0},
    {0, -18, 2, -18, -1, 0},
    {0, -9, 2, -9, -1, 0},
    {0, -14, 2, -14, -1, 0},
    {0, -8, 2, -8, -1, 0},
    {0, -16, 2, -16, -1, 0},
    {0, -13, 2, -13, -1, 0},
    {0, -22, 2, -22, -1, 0},
    {0, -19, 2, -19, -1, 0},
    {0, -1, -1, 0} };

  /** Access to parse-action table. */
  public short[][] action_table() {return _action_table;}

  /** <code>reduce_goto</code> table. */
  protected static final short[][] _reduce_table = {
    {1, 1, 2, 2, 3, 4, -1, -1}, {-1, -1}, {-1, -1}, {4, 19, -1, -1},
    {2, 5, 3, 4, -1, -1}, {-1, -1}, {-1, -1}, {5, 39, -1, -1}, {5, 38, -1, -1}, {5, 37, -1, -1},
    {5, 36, -1, -1}, {5, 35, -1, -1}, {5, 34, -1, -1}, {5, 33, -1, -1}, {5, 32, -1, -1}, {5, 31, -1, -1},
    {5, 30, -1, -1}, {5, 29, -1, -1}, {5, 28, -1, -1}, {-1, -1}, {5, 27, -1, -1}, {5, 26, -1, -1}, {-1, -1},
    {5, 25, -1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1} };

  /** Access to <code>reduce_goto</code> table. */
  public short[][] reduce_table() {return _reduce_table;}

  /** Instance of action encapsulation class. */
  protected CUP$actions action_obj;

  /** Action encapsulation object initializer. */
  protected void init_actions()
    {
      // Creates the object that do_action forwards every reduction to; do_action cannot work until
      // this has run.
      action_obj = new CUP$actions();
    }

  /** Invoke a user supplied parse action. */
  public java_cup.runtime.Symbol do_action(
    int                        act_num,
    java_cup.runtime.lr_parser parser,
    java.util.Stack            stack,
    int                        top)
    throws java.lang.Exception
  {
    /* call code in generated class */
    return action_obj.CUP$do_action(act_num, parser, stack, top);
  }

  /** Initial state in the parse machine. */
  public int start_state() {return 0;}
  /** Start production in the grammar. */
  public int start_production() {return 0;}

  /** End-of-file symbol's index. */
  public int EOF_sym() {return 0;}

  /** <code>error</code> symbol's index in the grammar. */
  public int error_sym() {return 1;}


     /**
      * Receives each error; its reportError sets anyErrors, so a caller can check that field after
      * parsing.
      */
     ObjectFileError err;    /* Error record for error reporting */
     /**
      * Sole source of tokens for scan.
      */
     Lexer lexer;

     /**
      * Uses the token's left value as a character position: after err.reportNewline(12), a token
      * with left 15 prints as "name::2.3: message".
      */
     public void report_error(String message, java_cup.runtime.Symbol info)
	{
         err.reportError(info.left,message);
	}

     /**
      * Reports the token's numeric kind, not its text, and goes through report_error so the
      * message gets the same position format.
      */
     public void syntax_error(java_cup.runtime.Symbol cur_token)
	{
         report_error("Syntax error(" + cur_token.sym + ")",
                      cur_token);
	}

     /**
      * The runtime calls this for every token; at end of input the lexer must return the symbol
      * with index 0, the value EOF_sym gives.
      */
     public java_cup.runtime.Symbol scan() throws java.lang.Exception
	{
        return lexer.nextToken();
	}

     public ObjectFileParser(Lexer l,ObjectFileError r)
	{
             // Runs the plain lr_parser setup first, as Java requires before the fields can be
             // set.
             this();
             err = r;
             lexer = l;
	}


}
