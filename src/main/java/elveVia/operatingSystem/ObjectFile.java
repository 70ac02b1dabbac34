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
import elveVia.architecture.Instruction;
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

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.Enumeration;
import java.util.Vector;

// ObjectFile  Reads object files and produces BM object code

public class ObjectFile
{
    private String filename;                  // Name of object file
    private StreamTokenizer reader;           // Tokenizer for reading file
    private BufferedReader file;              // The file the tokenizer reads

// ObjectFile  Create and initialize
// Arguments:  name   object file name
// Errors:     ObjectFileE
//               File not found
    public ObjectFile(String name) throws ObjectFileE
    {
        filename = name;

        try
        {
            // The file is opened here, so a missing file fails at construction rather than in
            // parse.
            file = new BufferedReader(new FileReader(filename));
                      // The above open the file for input (if possible)

            reader = new StreamTokenizer(file);
            // Everything from '#' to the end of a line is skipped. The tokenizer otherwise keeps
            // its defaults, so '/' also starts a comment and numbers are read as doubles.
            reader.commentChar('#');
        }
        catch(FileNotFoundException e)
        {
            throw new ObjectFileE("File not found");
        }
    }

// makeInstruction  Constructs an instruction from its opcode and operand
    private Instruction makeInstruction(String opcode, Address pos)
        throws ObjectFileE
    {
// The following block tests for the various supported instructions

        if(opcode.equalsIgnoreCase("Load"))
            return new LoadIns(pos);

        // Opcodes match regardless of case, so "store" and "STORE" give the same instruction. Halt
        // is not in this chain: it takes no operand and is built in parseLine.
        if(opcode.equalsIgnoreCase("Store"))
            return new StoreIns(pos);

        if(opcode.equalsIgnoreCase("Clear"))
            return new ClearIns(pos);

        if(opcode.equalsIgnoreCase("Add"))
            return new AddIns(pos);

        if(opcode.equalsIgnoreCase("Increment"))
            return new IncIns(pos);

        if(opcode.equalsIgnoreCase("Subtract"))
            return new SubIns(pos);

        if(opcode.equalsIgnoreCase("Decrement"))
            return new DecIns(pos);

        if(opcode.equalsIgnoreCase("Compare"))
            return new CompIns(pos);

        if(opcode.equalsIgnoreCase("Jump"))
            return new JumpIns(pos);

        if(opcode.equalsIgnoreCase("JumpGT"))
            return new JgtIns(pos);

        if(opcode.equalsIgnoreCase("JumpEQ"))
            return new JeqIns(pos);

        if(opcode.equalsIgnoreCase("JumpLT"))
            return new JltIns(pos);

        if(opcode.equalsIgnoreCase("JumpNEQ"))
            return new JneqIns(pos);

        if(opcode.equalsIgnoreCase("In"))
            return new InIns(pos);

        if(opcode.equalsIgnoreCase("Out"))
            return new OutIns(pos);

// Error when no recognized opcode is found

        throw new ObjectFileE("Unknown OpCode "+opcode);
    }

// parse  Reads the object file
// Returns:  An Enumeration containing the instructions and data to be loaded
    public Enumeration parse() throws ObjectFileE
    {
        // Words are kept in file order. An empty or comment-only file yields an empty enumeration.
        Vector results = new Vector();

        try
        {
            // An ObjectFileE from any line leaves the loop, and no partial result is returned.
            for(;;)      // Loop is exited by EOF exception
            {
                results.addElement(parseLine());
            }
        }
        catch(EOF e)
        {
            return results.elements();
        }
        finally
        {
            // This runs on success and on error, so the reader is closed after one call. parse can
            // be used only once per ObjectFile.
            try
            {
                file.close();     // Read to its end or to an error
            }
            catch(IOException e)
            {                     // Nothing read is lost
            }
        }
    }

// parseLine  Reads a single loadable word from object file
// Returns:  A loadable word
// Errors:   ObjectFileE
//             IO exception while reading file
//             Illegal line format
//           EOF
    private LoadableWord parseLine()
        throws ObjectFileE, EOF
    {
        // A line is [address] number, [address] opcode address, or [address] Halt. "5 Load 10"
        // gives a Load of address 10 at position 5, and "3 7" gives data 7 at position 3.
        try
        {
            int lineno;
            int pos = -1;                    // Default: no starting address
            Word loaditem = new Data(0);     // Default: fill with zeros
            String opcode;

            reader.nextToken();                  // Get the first number

            if(reader.ttype == StreamTokenizer.TT_EOF)  // If no words left
            {
                throw new EOF();                   // Return the EOF error
            }

            // This is the line of the first token. It is used in messages and in the one-line
            // check below.
            lineno = reader.lineno();            // Note the line number

            // A leading number is always taken as the address. A line holding only "7" therefore
            // reads its item from the next line and fails the line check.
            if(reader.ttype == StreamTokenizer.TT_NUMBER)
            {                                    // Set the load position
                // nval is a double and the cast drops the fraction, so 5.9 loads at 5.
                pos = (int)reader.nval;
            }
            else                                 // No address: the token is
                reader.pushBack();               // the data or opcode below
                                     // Get the data or opcode
            reader.nextToken();      // This can be either a number or word

            if(reader.ttype == StreamTokenizer.TT_NUMBER)
            {                        // Create a data word
                loaditem = new Data((int)reader.nval);
            }
            else if(reader.ttype == StreamTokenizer.TT_WORD)
            {                        // Assume we are loading an instruction
                opcode = reader.sval;

                // Halt matches in any case and reads no operand.
                if(opcode.equalsIgnoreCase("Halt"))
                {                    // If instruction has no operand
                    loaditem = new HaltIns();
                }
                else
                {
                    reader.nextToken();
                    if(reader.ttype == StreamTokenizer.TT_NUMBER)
                    {                // Create instruction with an
                                     // address operand
                        loaditem = makeInstruction(opcode, new Address((int)reader.nval));
                    }
                    else
                        throw new ObjectFileE("Illegal format at line "+lineno);
                }
            }
            else
                throw new ObjectFileE("Illegal format at line "+lineno);

            // lineno() advances when a token on a later line is read, so an item split across
            // lines is rejected. Tokens after the item on the same line are not read here; the
            // next call starts with them.
            if(lineno == reader.lineno())
            {                        // Line must end with data or instruction
                return new LoadableWord(pos, loaditem);
            }
            throw new ObjectFileE("Illegal format at line "+lineno);
        }
        catch(IOException e)
        {
            // Every read failure reaches callers as ObjectFileE, carrying the text of the cause.
            throw new ObjectFileE("IO exception while reading object file\n"+
                                  e.toString());
        }
    }
}
