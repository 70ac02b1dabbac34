package elveVia.operatingSystem;

/**
 * Errors that occur during parsing and loading
 * visitor files
 **/

public class VisitorFileE extends ShellE {
    /**
     * As a ShellE, this error is printed by the shell, which then continues with the next command.
     */
    public VisitorFileE(String message) {
	super(message);
    }
}
