package elveVia.architecture;

/**
 * This class tests the IO by echoing input with output.  Stops on error.
 *
 */
public class TestIO {
	/**
	 * Echos the input.
	 */
	public static void main(String[] args) {
		
		try {

			ioUnitI io = new ioUnit();

			// The loop ends only when readData throws, for example at end of input or on a
			// non-number.
			while (true) {
				Word val = io.readData();
				io.writeData(val);
			}

		} catch (MachineE me) {
			System.err.println(me.toString());
		}
	}
	
}
