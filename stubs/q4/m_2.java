// Stand-in for media3's obfuscated q4.m_2 (device info), type only.
package q4;

public class m_2 {
}
