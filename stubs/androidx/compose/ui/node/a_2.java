package androidx.compose.ui.node;

// Stands in for Compose's obfuscated layout node; only its identity is used.
public class a_2 {
}
