/*
 * Loads GLSL text from internal assets, expands include directives and compiles the result into a
 * ShaderProgram. createProgram takes the vertex source text, then the fragment source text, and
 * expands both. If compilation fails, it throws IllegalStateException carrying the compile log.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShaderSources {

    @SuppressWarnings("unused")
    private static final String TAG = ShaderSources.class.toString();

    private static String lastSource = "";

    public static ShaderProgram createProgram(String pipeline, String key){
        ShaderProgram shader = new ShaderProgram(resolveIncludes(pipeline), resolveIncludes(key));
        if (!shader.isCompiled()) {
            throw new IllegalStateException(shader.getLog());
        }
        return shader;
    }

    public static String vertexSource(String key){
        return readAsset(key + ".vert");
    }

    public static String fragmentSource(String key){
        return readAsset(key + ".frag");
    }

    public static String readAsset(String file){
        try {
            return Gdx.files.internal(file).readString();
        } catch (GdxRuntimeException e) {
            // A missing or unreadable file returns the exception's text in place of the file
            // contents, rather than throwing.
            return e.toString();
        }
    }

    // Replaces each #include <name> or #include "name" with the contents of that asset.
    public static String resolveIncludes(String source){
        // Group 2 captures the angle-bracket form and group 3 the quoted form. For #include
        // "common.glsl", group 2 is null and group 3 holds common.glsl.
        Pattern pattern = Pattern.compile("#include\\s+(<([^>]+)>|\"([^\"]+)\")");
        Matcher matcher = pattern.matcher(source);

        StringBuffer stringBuffer = new StringBuffer(source.length());

        while (matcher.find()) {
            String included = matcher.group(2);
            if (included == null)
                included = matcher.group(3);
            if (included == null)
                included = "";

            // quoteReplacement keeps $ signs and backslashes in the included text from being read
            // as group references. Inserted text is not scanned again, so includes nested inside
            // it stay unexpanded.
            matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(readAsset(included)));
        }
        matcher.appendTail(stringBuffer);

        return stringBuffer.toString();
    }

}
