package location;

/**
 * The location module that SingletonComponent is built with. Its view model's location client is
 * made in ViewModelComponent, so it holds nothing.
 */
public final class AddressResultRenderer {
}
