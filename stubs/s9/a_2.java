// Stand-in for Flutter's obfuscated message reply s9.a_2; handed in by the messenger.
package s9;

public interface a_2 extends rf.c_2 {
}
