/*
 * End-to-end tests: each run starts ppe.example.ExampleServer in a fresh JVM inside the temporary
 * folder, feeds it script lines on standard input and reads its whole combined output. Saved world
 * data and config stay in the folder, so later runs within one test start from what earlier runs
 * left.
 */
package me.norbedor.mods.ppe_essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// Each run starts the example server in the test's folder and types the lines; A and B join first.
class PpeEssentialsTest {
    @TempDir
    Path dir;

    /**
     * Left of | is the script; right are regexes that must each match somewhere in the output, in
     * any order. The text block turns \\ into one backslash, so the regex gets \s and \[.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
            A /home;A /sethome;A moves 9 64 9;A /home;A where | no home yet;at 0.5 64.0
            op A;A /warp x;A /setwarp x;A moves 9 64 9;A /warp x;A where | Unknown warp: x;at 0.5 64.0
            A /back;A moves 9 64 9;A /tpa B;B /tpaccept;A /back;A where | nowhere to go back;A asks to teleport to you;at 9.0
            A moves 9 64 9;A dies;A /back;A where | You died;at 9.0
            B moves 9 64 9;B /tpahere A;A /tpaccept;A where | B asks you to teleport;at 9.0
            A /rtp;A /back;A where | far away;at 0.5 64.0
            op A;A /fly;A dies;A where;A /fly;A where | may-fly true;may-fly false
            C joins;A /tpahere;A clicks 5;A clicks 1 | A opens Bring a player here;A sees 0=B 1=C\\s+A sees 0=B 1=C\\s;C <- \\[PPE] A asks you
            op A;A /god;A hurt;A /god;A hurt | God mode on;A hurt false;God mode off;A hurt true
            A /tpa Z;A /tpaccept;/home;A /fly | No player named Z;no pending;Only a player;Unknown or incomplete
            """)
    void job(String lines, String expected) throws Exception {
        String output = run(("A joins;B joins;" + lines).split(";"));
        for (String text : expected.split(";")) {
            // Output as the failure message shows the server log.
            assertTrue(Pattern.compile(text).matcher(output).find(), output);
        }
    }

    @Test
    void noticesComeOnceAndConfigIsReadAtStart() throws Exception {
        String output = run("A joins", "A joins", "A dies", "A dies");
        assertEquals(1, count(output, "Welcome"));
        assertEquals(1, count(output, "You died"));
        // The first run wrote the default file; a file with only home=off keeps other keys at
        // their defaults, and the disabled /home no longer parses.
        Files.writeString(dir.resolve("config/ppe_essentials.properties"), "home=off");
        output = run("A joins", "A dies", "A /home");
        assertEquals(0, count(output, "Welcome") + count(output, "You died"));
        assertTrue(output.contains("Unknown or incomplete"), output);
    }

    @Test
    void rtpInTheNetherKeepsToItsDistances() throws Exception {
        // Reads x and z from the where line after a nether /rtp from 0,0; the distance must lie
        // within the nether defaults, 100 to 1000.
        var at = Pattern.compile("the_nether at (\\S+) 64.0 (\\S+)").matcher(run("A joins", "A moves 0 64 0 the_nether", "A /rtp", "A where"));
        assertTrue(at.find());
        double distance = Math.hypot(Double.parseDouble(at.group(1)), Double.parseDouble(at.group(2)));
        assertTrue(distance >= 100 && distance <= 1000, at.group());
    }

    @Test
    void playerDataIsSavedImportedAndMigrated() throws Exception {
        // The test expects the data here, import from the flat older name, a .bak after reading
        // schema 1, and a failed start on schema 3 or a missing compound.
        Path current = dir.resolve("world/data/ppe_essentials/player_data.dat");
        run("A joins", "A /sethome");
        Files.move(current, dir.resolve("world/data/ppe_essentials_player_data.dat"));
        assertTrue(run("A joins", "A moves 5 64 5", "A /home", "A where").contains("at 0.5 64.0"));
        CompoundTag file = NbtIo.readCompressed(current, NbtAccounter.unlimitedHeap());
        ((CompoundTag) file.get("data")).put("schemaVersion", new Tag.Value(1));
        NbtIo.writeCompressed(file, current);
        assertTrue(run("A joins", "A /home").contains("Teleported home"));
        assertTrue(Files.exists(Path.of(current + ".bak")));
        ((CompoundTag) file.get("data")).put("schemaVersion", new Tag.Value(3));
        NbtIo.writeCompressed(file, current);
        assertTrue(run().contains("Unsupported PPE player data schema: 3"));
        NbtIo.writeCompressed(new CompoundTag(), current);
        assertTrue(run().contains("Missing player data compound"));
    }

    private static int count(String output, String text) {
        // Limit -1 keeps trailing empty parts, so parts minus one counts matches: aXbX split on X
        // gives a, b and empty, 3 - 1 = 2.
        return output.split(text, -1).length - 1;
    }

    private String run(String... lines) throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "ppe.example.ExampleServer", "world").directory(dir.toFile()).redirectErrorStream(true).start();
        // All lines go in at once and stdin is closed, so the server meets end of input;
        // readAllBytes waits until its output closes.
        server.getOutputStream().write(String.join("\n", lines).getBytes());
        server.getOutputStream().close();
        return new String(server.getInputStream().readAllBytes());
    }
}
