package elveVia.operatingSystem;

/*
   Class for reporting object file errors to the user.  The constructor
   is called with the file name.  Then the routine reportNewline is
   called with a character position where each line begins.  Finally
   the routine reportError is called to produce an error message
   indicating a position within the file.

   Each call to reportError prints an error message on the standard
   output stream of the format:

           filename::line.char: message
*/

public class ObjectFileError
{
    private LineList linePos;       // Line boundaries in file
    private int      lineNum;       // Line number of last registered line
    private String   filename;      // Name of file containing source

    public boolean   anyErrors;     // true iff an error was reported

/*
   Constructor
*/
    public ObjectFileError(String fname)
    {
       linePos = new LineList(-1,null);
       lineNum = 1;
       filename = fname;
    }

/*
   Produces error message for a reported error at char.
*/
    public void reportError(int chari, String message)
    {
       String outMsg = "0.0";
       int line;
       LineList lws;

       line = lineNum;
       lws = linePos;
       anyErrors = true;
       while (lws != null) {
            if (lws.head < chari) {
               outMsg = ":" + String.valueOf(line) + "." +
                        String.valueOf(chari-lws.head);
               break;
            }
            lws = lws.tail;
            line--;
       }
       System.out.println(filename + ":" + outMsg + ": " + message);
    }

/*
   Notifies error handler of a new line starting at char charI.
*/
    public void reportNewline(int charI)
    {
       lineNum++;
       linePos = new LineList(charI,linePos);
    }
}
