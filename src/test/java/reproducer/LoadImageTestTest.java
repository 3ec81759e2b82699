/*
 * Tests LoadImageTest from outside: main's console report is captured by swapping System.out, and
 * loadImage2 must return an image for a resource path and null otherwise.
 */
package reproducer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class LoadImageTestTest {
    @Test
    public void mainLoadsTheIcon() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // Autoflush pushes each println into the buffer.
        System.setOut(new PrintStream(out, true));
        try {
            LoadImageTest.main(new String[0]);
        } finally {
            // Restored in finally so a throwing main cannot leave later output captured.
            System.setOut(old);
        }
        // The captured text is the failure message.
        assertTrue(out.toString(), out.toString().contains("Is image null? false"));
    }

    @Test
    public void nameOnlyAtClasspathRootIsFoundThroughContextLoader() {
        assertNotNull(new LoadImageTest().loadImage2("reproducer/icon.png"));
    }

    @Test
    public void missingOrNonImageResourceGivesNull() {
        LoadImageTest test = new LoadImageTest();
        assertNull(test.loadImage2("missing.png"));
        assertNull(test.loadImage2("LoadImageTest.class"));
    }
}
