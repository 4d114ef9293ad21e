// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

import com.google.gson.*;

public record Component(String text, boolean translatable) {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }

    /**
     * Minecraft has no such method; it loads every namespace's language itself.
     */
    public static void loadLanguage(String namespace) {
        var in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in != null) {
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                .forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        }
    }

    public String getString() { return this.translatable ? LANGUAGE.getOrDefault(this.text, this.text) : this.text; }
}
