// Stand-in for Minecraft's Component: text, with translatable keys looked up in the en_us.json
// language files under assets/<namespace>/lang on the class path, as the game does.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Component {
    private static final Map<String, String> LANGUAGE = loadLanguage();

    private String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key, Object... args) {
        // Formats at once with String.format; the game's translatable component keeps its key and
        // arguments and resolves them each time the text is read.
        return new Component(String.format(LANGUAGE.getOrDefault(key, key), args));
    }

    public String getString() {
        return text;
    }

    public Component copy() {
        return new Component(text);
    }

    public Component append(Component sibling) {
        text += sibling.text;
        return this;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> loadLanguage() {
        Map<String, String> language = new HashMap<>();
        try {
            for (URL assets : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
                for (File namespace : new File(assets.toURI()).listFiles()) {
                    File file = new File(namespace, "lang/en_us.json");
                    if (file.isFile()) {
                        language.putAll(new Gson().fromJson(Files.readString(file.toPath()), Map.class));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return language;
    }
}
