package elveVia.architecture;

/**
 * A word is the (addressable) unit of memory in the Duck Machine.
 * It can represent either an instruction, data, or an address.
 */
public class Word
{
    //*********************
    //* Instance Variable *
    //*********************
    private int integerRep;
    
    //*****************
    //* Instance/Type *
    //*****************
    protected Word(int integerRep) {
       // The value is fixed at construction and Word has no setter, so a Word shared by memory,
       // cache and registers cannot change underneath them.
       this.integerRep = integerRep;
    }

    /**
     * Get the int stored in this word.
     * 
     * @return the int stored in this word.
     */
    public int toInt() {
        return integerRep;
    }

    /**
     * To String of a Word will be the string representation of the int value 
     * held by this Word.
     * 
     * @return the value held by this word as a String.
     */
    public String toString() {
    	// This is decimal text only, so Data, Address and bare words print alike unless a subclass
    	// overrides it.
    	return String.valueOf(integerRep);
    }
  
}
