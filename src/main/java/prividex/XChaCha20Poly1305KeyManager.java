/*
 * Key manager for IconLoader keys, whose key value must be exactly 32 bytes. The constructor's
 * anonymous b_2 hands the x() result of the key value to a new BitmapDataLoader, which serves as
 * the Aead. j() passes the key's version to ContactsIoRunner.validateVersion along with e() and
 * then checks the length. f() parses ImageBitmapLoader formats and builds keys with version e()
 * and a value from ByteString.h applied to EditCompanyViewModel.lastName(32). g() reports
 * SYMMETRIC.
 */
package prividex;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.n_2;
import com.google.crypto.tink.shaded.protobuf.w_2;

import java.security.GeneralSecurityException;

import keyproto.IconLoader;
import keyproto.ImageBitmapLoader;

import cryptoutil.BitmapDataLoader;
import cryptoutil.ContactsIoRunner;
import cryptoutil.EditCompanyViewModel;

public class XChaCha20Poly1305KeyManager
    extends com.google.crypto.tink.e_2<IconLoader> {

  XChaCha20Poly1305KeyManager() {
    super(IconLoader.class,
        new com.google.crypto.tink.e_2.b_2<Aead, IconLoader>(Aead.class) {
          @Override
          public Aead a(IconLoader key) throws GeneralSecurityException {
            return new BitmapDataLoader(key.getKeyValue().x());
          }
        });
  }


  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    Registry.q(new XChaCha20Poly1305KeyManager(), newKeyAllowed);
  }


  @Override
  public String c() {
    return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
  }


  @Override
  public int e() {
    return 0;
  }


  @Override
  public com.google.crypto.tink.proto.b_2.c_2 g() {
    return com.google.crypto.tink.proto.b_2.c_2.SYMMETRIC;
  }


  @Override
  public void j(IconLoader key) throws GeneralSecurityException {
    ContactsIoRunner.validateVersion(key.getVersion(), e());
    // Only a value of exactly 32 bytes passes, so a 16- or 31-byte value is rejected; this matches
    // the 32 passed to EditCompanyViewModel.lastName when f() builds a key.
    if (key.getKeyValue().size() != 32) {
      throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
    }
  }


  @Override
  public IconLoader h(ByteString byteString)
      throws w_2 {
    return IconLoader.parseFrom(byteString, n_2.b());
  }


  @Override
  public com.google.crypto.tink.e_2.a_2<ImageBitmapLoader, IconLoader> f() {
    return new com.google.crypto.tink.e_2.a_2<ImageBitmapLoader, IconLoader>(
        ImageBitmapLoader.class) {

      @Override
      public ImageBitmapLoader d(ByteString byteString)
          throws w_2 {
        return ImageBitmapLoader.parseFrom(byteString, n_2.b());
      }


      @Override
      public void e(ImageBitmapLoader format) throws GeneralSecurityException {
      }


      @Override
      public IconLoader a(ImageBitmapLoader keyFormat)
          throws GeneralSecurityException {
        // None of the format's fields reach the new key: its version is 0 from e(), and its value
        // comes from lastName(32).
        return IconLoader.newBuilder()
            .setVersion(XChaCha20Poly1305KeyManager.this.e())
            .setKeyValue(ByteString.h(EditCompanyViewModel.lastName(32)))
            .build();
      }
    };
  }
}
