import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step: copies the source tree into the folder that both compilers read, leaving out the files named on the
 * left-out list (one path a line, relative to the source tree, then its reason; '#' starts a comment).
 * Run as a single-file program:  java src/build/Sources.java <src/main/java> <left-out.txt> <out>
 */
public class Sources {
  public static void main(String[] a) throws Exception {
    Path src = Path.of(a[0]), list = Path.of(a[1]), out = Path.of(a[2]);
    Set<String> left = new HashSet<>();
    if (Files.exists(list))
      for (String l : Files.readAllLines(list)) {
        l = l.strip();
        if (!l.isEmpty() && !l.startsWith("#")) left.add(l.split("\\s+", 2)[0]);
      }
    if (Files.exists(out))
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(p).toString().replace('\\', '/');
        if (left.contains(rel)) continue;
        Path o = out.resolve(rel);
        Files.createDirectories(o.getParent());
        Files.copy(p, o);
        n++;
      }
    }
    System.out.println("sources: " + n + " files compiled, " + left.size() + " left out (" + list + ")");
  }
}
