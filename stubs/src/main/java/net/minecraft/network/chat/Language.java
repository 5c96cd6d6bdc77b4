// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** The en_us names of every assets/<namespace>/lang/en_us.json on the classpath, read once, on first use. */
final class Language {
	static final Map<String, String> EN_US = load();

	private Language() {
	}

	/**
	 * Reads only en_us, straight from the classpath, where the game loads the chosen language
	 * through its resource manager; a later file's key overwrites an earlier one.
	 */
	private static Map<String, String> load() {
		Map<String, String> entries = new HashMap<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = Language.class.getClassLoader();
		try {
			Enumeration<URL> roots = loader.getResources("assets");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (root.getProtocol().equals("file")) {
					try (Stream<Path> namespaces = Files.list(Path.of(root.toURI()))) {
						for (Path file : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList())
							read(Files.newBufferedReader(file, StandardCharsets.UTF_8), entries);
					}
				} else if (root.getProtocol().equals("jar")) {
					JarURLConnection connection = (JarURLConnection) root.openConnection();
					connection.setUseCaches(false);
					try (JarFile jar = connection.getJarFile()) {
						for (JarEntry entry : jar.stream().toList())
							if (entry.getName().matches("assets/[^/]+/lang/en_us\\.json"))
								read(new InputStreamReader(jar.getInputStream(entry), StandardCharsets.UTF_8), entries);
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Could not read the language files", e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException("Could not read the language files", e);
		}
		return entries;
	}

	private static void read(Reader reader, Map<String, String> entries) throws IOException {
		try (reader) {
			for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
				entries.put(entry.getKey(), entry.getValue().getAsString());
		}
	}
}
