// What an Android build does to ARouter, run by app.xml after the compile (Java's source launcher, with ASM):
// - the register plugin's work: lists the route tables (ARouter$$Root$$*, ARouter$$Providers$$*,
//   ARouter$$Interceptors$$*) that the compiled classes and the AARs' classes.jar hold, and writes into
//   LogisticsCenter.loadRouterMap one register(<table class>) call for each, so that ARouter.init loads them
//   without scanning dex files; and puts each route group table (ARouter$$Group$$<group>) of the compiled classes
//   into the groups index under its group's name, as its module's root table does (a root table waits while it
//   names a group that isn't built);
// - Jetifier's work: arouter-api 1.5.2 names the support library (ActivityCompat, Fragment, ...); its classes
//   that do are written with the AndroidX names.
// The classes go into the classes dir, ahead of the AAR on every class path.
//   java -cp asm.jar:asm-commons.jar:asm-tree.jar build-arouter.java <classes dir> <aar dir>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class BuildArouter {
    static final String ROUTES = "com/alibaba/android/arouter/routes/";
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    static final Map<String, String> ANDROIDX = Map.of(
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/annotation/Nullable", "androidx/annotation/Nullable",
            "android/support/annotation/NonNull", "androidx/annotation/NonNull",
            "android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi");

    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[0]);
        TreeSet<String> tables = new TreeSet<>();
        TreeSet<String> groups = new TreeSet<>();
        Map<String, byte[]> arouter = new TreeMap<>();
        Path routes = classes.resolve(ROUTES);
        if (Files.isDirectory(routes)) {
            try (Stream<Path> s = Files.list(routes)) {
                s.map(p -> ROUTES + p.getFileName()).forEach(n -> {
                    addTable(tables, n);
                    String group = n.substring(Math.min(n.length(), (ROUTES + "ARouter$$Group$$").length()));
                    if (n.startsWith(ROUTES + "ARouter$$Group$$") && n.endsWith(".class") && !group.contains("$")) groups.add(n.substring(0, n.length() - 6));
                });
            }
        }
        List<Path> jars;
        try (Stream<Path> s = Files.list(Paths.get(args[1]))) {
            jars = s.map(d -> d.resolve("classes.jar")).filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        for (Path jar : jars) {
            try (JarFile j = new JarFile(jar.toFile())) {
                for (JarEntry e : Collections.list(j.entries())) {
                    addTable(tables, e.getName());
                    if (e.getName().startsWith("com/alibaba/android/arouter/") && e.getName().endsWith(".class")) {
                        try (InputStream in = j.getInputStream(e)) {
                            arouter.put(e.getName(), in.readAllBytes());
                        }
                    }
                }
            }
        }
        if (!arouter.containsKey(CENTER + ".class")) throw new IllegalStateException("no " + CENTER + " in " + args[1]);
        int jetified = 0;
        for (Map.Entry<String, byte[]> e : arouter.entrySet()) {
            boolean center = e.getKey().equals(CENTER + ".class");
            boolean support = new String(e.getValue(), StandardCharsets.ISO_8859_1).contains("android/support/");
            if (!center && !support) continue;
            ClassReader reader = new ClassReader(e.getValue());
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            ClassVisitor visitor = center ? registering(writer, tables, groups) : writer;
            reader.accept(new ClassRemapper(visitor, new Remapper() {
                @Override
                public String map(String name) {
                    if (name.startsWith("android/support/") && !ANDROIDX.containsKey(name)) {
                        throw new IllegalStateException(e.getKey() + " names " + name + ", which has no AndroidX name here");
                    }
                    return ANDROIDX.getOrDefault(name, name);
                }
            }), 0);
            Path out = classes.resolve(e.getKey());
            Files.createDirectories(out.getParent());
            // unchanged classes are left as they are, so that the test compile sees no changed dependency
            byte[] bytes = writer.toByteArray();
            if (!Files.exists(out) || !Arrays.equals(Files.readAllBytes(out), bytes)) Files.write(out, bytes);
            if (support) jetified++;
        }
        System.out.println("build-arouter: " + jetified + " classes with AndroidX names; " + tables.size()
                + " route tables registered: " + tables + "; " + groups.size() + " groups indexed");
    }

    /**
     * Adds a register(<table>) call for each table at the end of LogisticsCenter.loadRouterMap, then
     * Warehouse.groupsIndex.put(<group>, <group table>.class) for each group table.
     */
    static ClassVisitor registering(ClassVisitor writer, Set<String> tables, Set<String> groups) {
        return new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String table : tables) {
                                super.visitLdcInsn(table);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                            for (String group : groups) {
                                super.visitFieldInsn(Opcodes.GETSTATIC, "com/alibaba/android/arouter/core/Warehouse", "groupsIndex", "Ljava/util/Map;");
                                super.visitLdcInsn(group.substring((ROUTES + "ARouter$$Group$$").length()));
                                super.visitLdcInsn(Type.getObjectType(group));
                                super.visitMethodInsn(Opcodes.INVOKEINTERFACE, "java/util/Map", "put", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", true);
                                super.visitInsn(Opcodes.POP);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        };
    }

    static void addTable(Set<String> tables, String entry) {
        if (!entry.startsWith(ROUTES) || !entry.endsWith(".class")) return;
        String simple = entry.substring(ROUTES.length(), entry.length() - ".class".length());
        if (simple.startsWith("ARouter$$Root$$") || simple.startsWith("ARouter$$Providers$$")
                || simple.startsWith("ARouter$$Interceptors$$")) {
            tables.add((ROUTES + simple).replace('/', '.'));
        }
    }
}
