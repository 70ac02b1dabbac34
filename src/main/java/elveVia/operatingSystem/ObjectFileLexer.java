package elveVia.operatingSystem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import java_cup.runtime.Symbol;

/*
   Scanner for object files.  Tokens are numbers and the opcodes
   (in any case); '#' starts a comment that runs to the end of the
   line.  Each token's left is the position of its first character
   in the file, and the position of each newline is reported to the
   ObjectFileError.  Anything else is handed on as the error token.
*/

public class ObjectFileLexer implements Lexer
{
    // The opcodes, in the order of their numbers in sym from HALT on
    private static final String[] OPCODES = {"HALT", "LOAD", "STORE",
        "CLEAR", "ADD", "INCREMENT", "SUBTRACT", "DECREMENT", "COMPARE",
        "JUMP", "JUMPGT", "JUMPEQ", "JUMPLT", "JUMPNEQ", "IN", "OUT"};

    private Reader         input;   // Characters of the file
    private ObjectFileError err;    // Where newlines are reported
    private int            next;    // Next character, -1 at the end
    private int            pos;     // Position of next in the file

    public ObjectFileLexer(InputStream in, ObjectFileError err)
    {
       input = new BufferedReader(new InputStreamReader(in));
       this.err = err;
       next = ' ';                  // A blank before the first character
       pos = -1;
    }

    private void advance() throws IOException
    {
       next = input.read();
       pos++;
    }

    public Symbol nextToken() throws IOException
    {
       for (;; advance()) {         // Skip blanks and comments
            if (next == '#')
               while (next != '\n' && next != -1)
                    advance();
            if (next == '\n')
               err.reportNewline(pos);
            if (next == -1 || !Character.isWhitespace(next))
               break;
       }
       int start = pos;
       if (next == -1)
            return new Symbol(sym.EOF, start, start);

       StringBuffer text = new StringBuffer();
       do {
            text.append((char) next);
            advance();
       } while (Character.isLetterOrDigit(next));

       String word = text.toString();
       if (word.matches("-?[0-9]+"))
            return new Symbol(sym.NUMBER, start, pos, Integer.valueOf(word));
       for (int op = 0; op < OPCODES.length; op++)
            if (OPCODES[op].equalsIgnoreCase(word))
               return new Symbol(sym.HALT + op, start, pos);
       return new Symbol(sym.error, start, pos);
    }
}
