/*
 * Checks that ObjectFileParser, fed by ObjectFileLexer, yields the same LoadableWords as
 * ObjectFile.parse. The file used holds every opcode in mixed case, with comments and blank lines.
 * Another check covers how a syntax error is reported. Files are written into a temporary folder
 * made for each test.
 */
package elveVia.operatingSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import elveVia.Drivers;
import elveVia.architecture.LoadableWord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Enumeration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The CUP parser of object files.
 */
public class ObjectFileParserTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File file(String name, String text) throws Exception {
		File file = folder.newFile(name);
		Files.writeString(file.toPath(), text);
		return file;
	}

	/**
	 * The ObjectFileError gets the lexer's newline positions so errors can give lines. The parse's
	 * value is the Enumeration built by the start production, and try-with-resources closes the
	 * stream afterwards.
	 */
	private static Enumeration parse(File file) throws Exception {
		ObjectFileError err = new ObjectFileError(file.getName());
		try (FileInputStream in = new FileInputStream(file)) {
			return (Enumeration) new ObjectFileParser(new ObjectFileLexer(in, err), err).parse().value;
		}
	}

	/** Each word as its class and text, in order. */
	private static String describe(Enumeration words) {
		// Each entry also gets its contents' class name, so a Data and an instruction with the
		// same text still differ.
		StringBuffer text = new StringBuffer();
		while (words.hasMoreElements()) {
			LoadableWord word = (LoadableWord) words.nextElement();
			text.append(word).append(' ').append(word.getContents().getClass().getSimpleName()).append('\n');
		}
		return text.toString();
	}

	@Test
	public void testObjectFileListsTheExample() throws Exception {
		assertEquals("Parsed file examples/countdown.o\nIN 30\nLOAD 30\nCOMPARE 31\nJUMPLT 15\nHALT\n",
			Drivers.run("", "elveVia.operatingSystem.TestObjectFile", "examples/countdown.o"));
	}

	@Test
	public void givesTheWordsObjectFileGives() throws Exception {
		File file = file("all.o", "# every opcode\n"
			+ "20 load 50\n21 STORE 51\n22 Clear 52\n23 add 53\n24 increment 54   # comment\n"
			+ "25 subtract 55\n26 decrement 56\n27 compare 57\n28 jump 58\n29 jumpgt 59\n\n"
			+ "30 JumpEQ 60\n31 jumplt 61\n32 jumpneq 62\n33 in 63\n34 out 64\n35 halt\n"
			+ "50 7\n51 -12\n#end");
		String expected = describe(new ObjectFile(file.getPath()).parse());
		// Sixteen instruction lines and two data lines give 18 words, with the comments and the
		// blank line left out.
		assertEquals(18, expected.split("\n").length);
		assertEquals(expected, describe(parse(file)));
	}

	@Test
	public void aSyntaxErrorNamesItsLineAndColumn() throws Exception {
		File file = file("bad.o", "0 IN 10\n# a comment\n1 OUT LOAD 10\n2 HALT\n");
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The error report is printed on System.out, so that stream is captured here and restored
		// in finally.
		System.setOut(new PrintStream(printed, true));
		try {
			parse(file);
			fail("parsed a broken file");
		} catch (Exception e) {
			assertEquals("Can't recover from previous error(s)", e.getMessage());
		} finally {
			System.setOut(stdout);
		}
		assertEquals("bad.o::3.7: Syntax error(4)\n", printed.toString());
	}
}
