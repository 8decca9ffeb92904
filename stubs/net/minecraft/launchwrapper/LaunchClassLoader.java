// Stand-in for LaunchWrapper's class loader.
package net.minecraft.launchwrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LaunchClassLoader extends ClassLoader {
	private final List<IClassTransformer> transformers = new ArrayList<>();
	private final Map<String, Class<?>> cachedClasses = new HashMap<>();
	private final Set<String> classLoaderExceptions = new HashSet<>(Set.of("net.minecraft.launchwrapper."));

	public LaunchClassLoader() {
		super(Launch.class.getClassLoader());
	}

	public void addClassLoaderExclusion(String prefix) {
		classLoaderExceptions.add(prefix);
	}

	public void registerTransformer(String className) throws ReflectiveOperationException {
		transformers.add((IClassTransformer) loadClass(className).getConstructor().newInstance());
	}

	public List<IClassTransformer> getTransformers() {
		return transformers;
	}

	// Classes are read through the parent.
	public List<URL> getSources() {
		// Unlike the real loader, which returns the URLs it was built from, this stub always gives
		// an empty list.
		return List.of();
	}

	public byte[] getClassBytes(String name) throws IOException {
		try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		return findClass(name);
	}

	// Only net.minecraft.* outside the exclusions is defined here; the rest comes from the parent.
	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") || classLoaderExceptions.stream().anyMatch(name::startsWith)) {
			return getParent().loadClass(name);
		}
		Class<?> type = cachedClasses.get(name);
		if (type == null) {
			try {
				byte[] bytes = getClassBytes(name);
				if (bytes == null) {
					throw new ClassNotFoundException(name);
				}
				for (IClassTransformer transformer : transformers) {
					// The real loader passes unmapped and remapped names; this stub passes the
					// same name twice.
					bytes = transformer.transform(name, name, bytes);
				}
				type = defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
			cachedClasses.put(name, type);
		}
		return type;
	}
}
