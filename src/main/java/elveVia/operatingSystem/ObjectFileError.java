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

    /**
     * Once set, this is never reset.
     */
    public boolean   anyErrors;     // true iff an error was reported

/*
   Constructor
*/
    public ObjectFileError(String fname)
    {
       // The sentinel start of -1 means a position on the first line is always found. Starts are
       // kept newest first.
       linePos = new LineList(-1,null);
       lineNum = 1;
       filename = fname;
    }

/*
   Produces error message for a reported error at char charPos.
*/
    public void reportError(int charPos, String message)
    {
       // This is kept only when no start lies below charPos, i.e. charPos below 0, and it has no
       // leading colon.
       String position = "0.0";
       int line;
       LineList lines;

       line = lineNum;
       lines = linePos;
       anyErrors = true;
       while (lines != null) {
            if (lines.head < charPos) {
               position = ":" + String.valueOf(line) + "." +
                        String.valueOf(charPos-lines.head);
               break;
            }
            lines = lines.tail;
            line--;
       }
       System.out.println(filename + ":" + position + ": " + message);
    }

/*
   Notifies error handler of a new line starting at char charPos.
*/
    public void reportNewline(int charPos)
    {
       lineNum++;
       linePos = new LineList(charPos,linePos);
    }
}
