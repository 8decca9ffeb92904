/*
 * Launches the stubbed game with sodium and iris loaded, captures its output, and checks the open
 * vertex is ended before the push in two draw modes only.
 */
package ignis.irisnormalsfix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class LaunchTest {
	@Test
	public void endsOpenVertexBeforePush() throws Exception {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		// System.out is already the capture here, so errors join the same buffer.
		System.setErr(System.out);
		try {
			Launch.main(new String[] {"sodium", "iris"});
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		String text = printed.toString();
		assertTrue(text.contains("[VotiveIrisNormalsFix] init ("));
		assertTrue(text.contains("field_27379 [v1, v2, s1, s2]"));
		assertTrue(text.contains("field_27382 [v1, v2, s1, s2]"));
		assertTrue(text.contains("field_27377 [v1, s1, s2, v2]"));
		// Exactly one "fix engaged" splits the text into two pieces.
		assertEquals(2, text.split("fix engaged").length);
	}
}
