package elveVia.architecture;

/**
 * Address represents a location in memory that can be read
 * and written.  In the duck machine, an address is a
 * pointer to a Word in memory.
 */
public class Address extends Word {
	
	/**
	 * Creates an address with the given integer representation.
	 *
	 * @param integerRep the memory location this address refers to.
	 */
	public Address(int integerRep) {
		// The int is used directly as a memory index; Memory rejects negative or too large values
		// when the address is used.
		super(integerRep);
	}
}
