// Jetifier's work for an AAR built against the support library, run by build-res.sh after the AARs are unpacked:
// rewrites the classes.jar given in place, each support-library class name that the table below maps written with
// its AndroidX name (in the class files' constant pools and in the jar's entry names). A name under android/support/
// that the table does not map stops the build. A jar that names none is left as it is.
//   java build-jetify.java <classes.jar>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;

public class BuildJetify {
    static final String[][] ANDROIDX = {
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
    };

    public static void main(String[] args) throws IOException {
        Path jar = Paths.get(args[0]);
        Map<String, byte[]> entries = new LinkedHashMap<>();
        boolean support = false;
        try (JarInputStream in = new JarInputStream(Files.newInputStream(jar))) {
            Manifest manifest = in.getManifest();
            if (manifest != null) {
                ByteArrayOutputStream m = new ByteArrayOutputStream();
                manifest.write(m);
                entries.put(JarFile.MANIFEST_NAME, m.toByteArray());
            }
            for (JarEntry e; (e = in.getNextJarEntry()) != null; ) {
                if (e.isDirectory()) continue;
                byte[] bytes = in.readAllBytes();
                support |= e.getName().startsWith("android/support/")
                        || new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/");
                entries.put(e.getName(), bytes);
            }
        }
        if (!support) return;
        Path tmp = Paths.get(args[0] + ".tmp");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(tmp))) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                boolean cls = e.getKey().endsWith(".class");
                out.putNextEntry(new JarEntry(cls ? map(e.getKey(), e.getKey()) : e.getKey()));
                out.write(cls ? rewrite(e.getKey(), e.getValue()) : e.getValue());
                out.closeEntry();
            }
        }
        Files.move(tmp, jar, StandardCopyOption.REPLACE_EXISTING);
        System.out.println("build-jetify: " + jar + " with AndroidX names");
    }

    static String map(String where, String s) {
        for (String[] m : ANDROIDX) s = s.replace(m[0], m[1]);
        if (s.contains("android/support/")) {
            throw new IllegalStateException(where + " names " + s + ", which has no AndroidX name here");
        }
        return s;
    }

    /** Copies a class file with each UTF8 constant mapped; the rest of the file follows its constant pool as it was. */
    static byte[] rewrite(String name, byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: out.writeUTF(map(name, in.readUTF())); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IllegalStateException(name + ": constant tag " + tag);
            }
        }
        out.write(in.readAllBytes());
        return buffer.toByteArray();
    }
}
