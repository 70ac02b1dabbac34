package elveVia.operatingSystem;

import elveVia.architecture.MachineI;

//
//  A shell command has two components.  First a name, then an
//  operation.  The operation is possibly different for each type of
//  command.
//

public abstract class ShellCommand
{
    private String name;               // Name of shell command

// ShellCommand    Create and initialize a command
// Arguments:      name     name of command
    protected ShellCommand(String name)
    {
        // toString returns this name, so each subclass fixes its command name through this
        // constructor.
        this.name = name;
    }

// execCommand     Executes the command
// Arguments:      machine  the machine to be used
// Errors:         ShellE   if error occurs while executing
    public abstract void execCommand(MachineI machine) throws ShellE;

// toString        Returns the name of the command
    public String toString()
    {
        return name;
    }
}
