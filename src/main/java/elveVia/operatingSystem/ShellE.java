package elveVia.operatingSystem;

/**
 * ShellE           Exception for errors in shell commands
 */

public class ShellE extends Exception
{
    public ShellE()                   // Constructor: default error
    {
        // With no message, getMessage returns null.
        super();
    }

    public ShellE(String message)     // Constructor using error message
    {
        super(message);
    }
}
