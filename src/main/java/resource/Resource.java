package resource;

/** A decoded resource handed between Glide steps (Glide's engine.Resource); LexerRule only passes it on. */
public interface Resource {
}
