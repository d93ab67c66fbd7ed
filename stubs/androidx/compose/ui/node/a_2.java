// Stands in for Compose's obfuscated layout node; only its identity is used.
package androidx.compose.ui.node;

public class a_2 {
}
