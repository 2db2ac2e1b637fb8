// The example server's launcher, standing in for the Fabric loader's part: applying the mixins.
package ppe.example;

import com.google.gson.JsonParser;
import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class ExampleServer extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    static final ClassLoader PARENT = ExampleServer.class.getClassLoader();
    static final ClassLoader CHILD = new ClassLoader(PARENT) {
        protected Class<?> loadClass(String n, boolean r) throws ClassNotFoundException {
            if (!n.matches("(net\\.(minecraft|fabricmc)|com\\.mojang|me\\.norbedor)\\..*|ppe\\.example\\.Console"))
                return super.loadClass(n, r);
            synchronized (getClassLoadingLock(n)) {
                Class<?> c = findLoadedClass(n);
                if (c != null) return c;
                byte[] b = transformer.transformClassBytes(n, n, bytes(n));
                return defineClass(n, b, 0, b.length);
            }
        }
    };
    static IConsumer<Phase> phase;
    static IMixinTransformer transformer;
    final Map<IPropertyKey, Object> props = new HashMap<>();

    record Key(String name) implements IPropertyKey {}

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        try (InputStream in = PARENT.getResourceAsStream("fabric.mod.json")) {
            JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("mixins")
                    .forEach(e -> Mixins.addConfiguration(e.getAsString()));
        }
        phase.accept(Phase.DEFAULT);
        MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.SERVER);
        transformer = ((ExampleServer) MixinService.getService())
                .getInternal(IMixinTransformerFactory.class).createTransformer();
        try {
            CHILD.loadClass("ppe.example.Console").getMethod("main", String[].class).invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Error x) throw x;
            throw (Exception) e.getCause();
        }
    }

    static byte[] bytes(String n) throws ClassNotFoundException {
        try (InputStream in = PARENT.getResourceAsStream(n.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (IOException | NullPointerException e) {
            throw new ClassNotFoundException(n, e);
        }
    }

    public void wire(Phase p, IConsumer<Phase> c) {
        super.wire(p, c);
        phase = c;
    }

    protected ILogger createLogger(String n) { return new LoggerAdapterConsole(n); }

    public String getName() { return "ExampleServer"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String n) { return PARENT.getResourceAsStream(n); }
    public URL[] getClassPath() { return new URL[0]; }

    public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
    public Class<?> findClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, CHILD); }
    public Class<?> findAgentClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, PARENT); }

    public ClassNode getClassNode(String n) throws ClassNotFoundException { return getClassNode(n, true, 0); }
    public ClassNode getClassNode(String n, boolean t) throws ClassNotFoundException { return getClassNode(n, t, 0); }
    public ClassNode getClassNode(String n, boolean t, int flags) throws ClassNotFoundException {
        ClassNode c = new ClassNode();
        new ClassReader(bytes(n)).accept(c, flags);
        return c;
    }

    public IPropertyKey resolveKey(String n) { return new Key(n); }
    public void setProperty(IPropertyKey k, Object v) { props.put(k, v); }
    public <T> T getProperty(IPropertyKey k) { return getProperty(k, null); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey k, T d) { return (T) props.getOrDefault(k, d); }
    public String getPropertyString(IPropertyKey k, String d) { return Objects.toString(props.get(k), d); }
}
