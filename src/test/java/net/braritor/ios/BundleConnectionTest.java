/*
 * Tests BundleConnection over a temporary folder that the ios.bundle property sets as the bundle.
 * It checks existence, size, name, contents, URL and the root listing, that every writing
 * FileConnection method fails with SecurityException, and that directorySize on a file throws
 * IOException. A last test compares the machine string with the os.arch property.
 */
package net.braritor.ios;

import static org.junit.Assert.*;

import java.io.IOException;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.util.*;
import javax.microedition.io.file.FileConnection;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BundleConnectionTest {

	@Rule
	public TemporaryFolder bundle = new TemporaryFolder();

	private BundleConnection level() throws IOException {
		// level1.txt gets the 3 bytes of "map", and level2.txt stays empty.
		Files.write(bundle.newFile("level1.txt").toPath(), "map".getBytes());
		bundle.newFile("level2.txt");
		System.setProperty("ios.bundle", bundle.getRoot().getPath());
		return new BundleConnection("level1.txt");
	}

	@Test
	public void readsFilesOfTheBundle() throws IOException {
		BundleConnection level = level();
		assertTrue(level.exists());
		assertEquals(3, level.fileSize());
		assertEquals("level1.txt", level.getName());
		byte[] map = new byte[3];
		level.openDataInputStream().readFully(map);
		assertEquals("map", new String(map));
		assertTrue(level.getURL().matches("file:/.*/level1.txt"));
		// An empty name opens the bundle root, whose listing holds both files.
		assertEquals(new HashSet<Object>(Arrays.asList("level1.txt", "level2.txt")), new HashSet<Object>(Collections.list(new BundleConnection("").list())));
	}

	@Test
	public void writesAreRefusedAndAFileHasNoDirectorySize() throws Exception {
		BundleConnection level = level();
		int refused = 0;
		for (Method write : FileConnection.class.getMethods()) {
			// Each overload is invoked on its own, so 10 counts methods rather than names.
			if (!write.getName().matches("create|delete|mkdir|open\\w*OutputStream|rename|setHidden|setWritable|truncate")) continue;
			Class<?>[] types = write.getParameterTypes();
			Object[] args = new Object[types.length];
			// each argument at its type's default value
			for (int i = 0; i < args.length; i++) args[i] = Array.get(Array.newInstance(types[i], 1), 0);
			try {
				write.invoke(level, args);
				fail(write.getName());
			} catch (InvocationTargetException e) {
				assertTrue(write.getName(), e.getCause() instanceof SecurityException);
				refused++;
			}
		}
		assertEquals(10, refused);
		try {
			level.directorySize(true);
			fail("a file has no directory size");
		} catch (IOException expected) {
		}
	}

	@Test
	public void machineStringIsTheDevicesMachine() {
		assertEquals(System.getProperty("os.arch"), HWMachine.getMachineString());
	}
}
