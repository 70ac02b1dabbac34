package elveVia.operatingSystem;

import elveVia.architecture.InsVisitor;
import elveVia.architecture.MachineI;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.StringTokenizer;

/**
 * Class for a visitor file that resolves the visitor class
 * from its source file name and instantiates the visitor
 * with a call to makeVisitor().
 **/

public class VisitorFile {
    private String className;
    /**
     * The class is resolved once in the constructor; makeVisitor only instantiates it.
     */
    private Class visClass;

    /**
     * The constructor of the VisitorFile class.
     *
     * @param fName The name of the Java source file of
     * the visitor (with .java suffix)
     *
     * @throws VisitorFileE If  the visitor class cannot be
     * used (e.g. class not found)
     **/

    public VisitorFile(String fName) throws VisitorFileE  {
	try {
	    className = filenameToClassname(fName);
	    // The class must be on the classpath. forName also runs its static initialisation.
	    visClass = Class.forName(className);
	    
	} catch (ClassNotFoundException e) {
	    throw new VisitorFileE ("Class "+className+
				       " not found.");
	} catch (IllegalArgumentException e) {
	    throw new VisitorFileE ("Class "+className+
				       " is an illegal name.");

	}
    }

    private String filenameToClassname(String fName) throws VisitorFileE  {
	final char separator = File.separatorChar;
	final String osDir_str
	    = "elveVia"+separator+"operatingSystem";
	// lastIndexOf takes the last match of the package directory. For example,
	// "src/elveVia/operatingSystem/ExecIns.java" becomes "elveVia/operatingSystem/ExecIns.java".
	int index = fName.lastIndexOf(osDir_str); 
	// the suffix is cut after the package's directory, whose parents may hold dots
	StringTokenizer strTokizer = new StringTokenizer(
	    fName.substring(Math.max(index, 0)),".");
	// Keeps only the text before the first dot after the package directory, giving
	// "elveVia/operatingSystem/ExecIns". An empty name makes nextToken throw
	// NoSuchElementException before the check below.
	String filenameWoSuffix = strTokizer.nextToken();
	// A name that does not contain the package directory is rejected, even though a token was
	// already taken.
	if(index == -1) {
	    throw new VisitorFileE("Illegal filename"+fName);
	}
	// Turning separators into dots gives the binary name, here "elveVia.operatingSystem.ExecIns".
	return filenameWoSuffix.replace(separator,'.');
    }

    /**
     * Makes a visitor of this class based on the information in 
     * this VisitorFile object, giving it a reference to a machine.
     *
     * @param mach The used machine
     * @return The visitor
     *
     * @throws VisitorFileE If the visitor class cannot be
     * instantiated correctly.
     **/

    public InsVisitor makeVisitor(MachineI mach) throws VisitorFileE {
	try {
	    // getConstructor finds only a public constructor whose single parameter is exactly
	    // MachineI.
	    Class[] args = {Class.forName(
	 			     "elveVia.architecture.MachineI")    
	            };
	    Constructor construct = visClass.getConstructor(args);
	    Object [] constArgs = {mach};
	    // A class that is not an InsVisitor fails at this cast and is reported as "not a visitor".
	    return (InsVisitor) construct.newInstance(constArgs);
	} catch (ClassCastException e) {
	    throw new VisitorFileE(className+
				  " is not a visitor");
	} catch (ClassNotFoundException e) {
	    e.printStackTrace();
	    throw new Error ("Internal bug: Class MachineI not found");
	} catch (NoSuchMethodException e) {
	    throw new VisitorFileE ("Visitor "+className+
				    " does not have a constructor"+
				    " taking a MachineI argument.");
	} catch (SecurityException e) {
	    throw new VisitorFileE ("Cannot access visitor "+className+
				    " due to a security exception.");
	} catch (InstantiationException e) {
	    throw new VisitorFileE ("Cannot instantiate visitor "+className);
	} catch (IllegalAccessException e) {
	    throw new VisitorFileE ("Cannot access visitor "+className);
	} catch (IllegalArgumentException e) {
	    // The argument array always matches the constructor found above, so a mismatch can only be
	    // an internal error.
	    e.printStackTrace();
	    throw new Error ("Internal bug");
	} catch (InvocationTargetException e) {
	    // This means the visitor's own constructor threw.
	    throw new VisitorFileE ("Cannot invoke constructor for visitor "+
				    className);
	}
    }
}
