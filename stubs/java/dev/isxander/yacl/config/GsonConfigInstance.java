// Stand-in for YACL 2's config holder, which is not served: reads the config file with Gson, a colour as an int.
package dev.isxander.yacl.config;

import com.google.gson.*;
import java.awt.Color;
import java.io.*;
import java.nio.file.*;

public class GsonConfigInstance<T> {
    private final Class<T> type;
    private final Path path;
    private T config;

    public GsonConfigInstance(Class<T> type, Path path) { this.type = type; this.path = path; }

    public void load() {
        try {
            config = new GsonBuilder().registerTypeAdapter(Color.class, (JsonDeserializer<Color>) (json, t, c) -> new Color(json.getAsInt(), true))
                    .create().fromJson(Files.exists(path) ? Files.readString(path) : "{}", type);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public T getConfig() { return config; }
}
