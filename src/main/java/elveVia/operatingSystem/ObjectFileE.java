package elveVia.operatingSystem;

/**
 * ObjectFileE      Exception for errors while reading object file
 */

public class ObjectFileE extends ShellE
{
    /**
     * Being a ShellE, this is caught by any handler of shell command errors.
     */
    public ObjectFileE(String message)
    {
        super(message);
    }
}
