/*
 * Key manager for PagedResultMapper keys, whose params carry a KEK URI and a DEK template. The
 * constructor's anonymous b_2 turns a key into an EnvelopeAead that pairs the DEK template with
 * the remote Aead obtained by calling getAead(uri) on what h_2.a(uri) returns. f() covers the
 * format side: it parses a PriviDexAeadKeyFormat and builds a key whose params are that format.
 * register() passes a new manager and the newKeyAllowed flag to Registry.q.
 */
package prividex;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.n_2;
import com.google.crypto.tink.shaded.protobuf.w_2;

import java.security.GeneralSecurityException;

import keyproto.PriviDexAeadKeyFormat;
import keyproto.PagedResultMapper;

import cryptoutil.ContactsIoRunner;

public class PriviDexAeadKeyManager
    extends com.google.crypto.tink.e_2<PagedResultMapper> {

  PriviDexAeadKeyManager() {
    super(PagedResultMapper.class,
        new com.google.crypto.tink.e_2.b_2<Aead, PagedResultMapper>(Aead.class) {
          @Override
          public Aead a(PagedResultMapper key)
              throws GeneralSecurityException {
            String keyUri = key.getParams().getKekUri();
            Aead remote = com.google.crypto.tink.h_2.a(keyUri).getAead(keyUri);
            return new EnvelopeAead(key.getParams().getDekTemplate(), remote);
          }
        });
  }

  /**
   * Registers {@link PriviDexAeadKeyManager} with the registry.
   *
   * @throws GeneralSecurityException on error.
   */
  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    Registry.q(new PriviDexAeadKeyManager(), newKeyAllowed);
  }

  @Override
  public String c() {
    return "type.googleapis.com/google.crypto.tink.PriviDexAeadKey";
  }

  @Override
  public int e() {
    // Version 0 is both the value j() checks keys against and the version f()'s builder stamps on
    // new keys, so every key made here carries version 0.
    return 0;
  }

  @Override
  public com.google.crypto.tink.proto.b_2.c_2 g() {
    return com.google.crypto.tink.proto.b_2.c_2.REMOTE;
  }

  @Override
  public void j(PagedResultMapper keyProto) throws GeneralSecurityException {
    ContactsIoRunner.validateVersion(keyProto.getVersion(), e());
    // Nothing to validate for the KEK reference.
  }

  @Override
  public PagedResultMapper h(ByteString byteString) throws w_2 {
    return PagedResultMapper.parseFrom(byteString, n_2.b());
  }

  @Override
  public com.google.crypto.tink.e_2.a_2<PriviDexAeadKeyFormat, PagedResultMapper> f() {
    return new com.google.crypto.tink.e_2.a_2<PriviDexAeadKeyFormat, PagedResultMapper>(
        PriviDexAeadKeyFormat.class) {
      @Override
      public void e(PriviDexAeadKeyFormat keyFormat)
          throws GeneralSecurityException {}

      @Override
      public PagedResultMapper a(PriviDexAeadKeyFormat keyFormat)
          throws GeneralSecurityException {
        // Params are set straight from the format, so the new key's KEK URI and DEK template are
        // exactly those the format held; no key material is generated here.
        return PagedResultMapper.newBuilder()
            .setParams(keyFormat)
            .setVersion(PriviDexAeadKeyManager.this.e())
            .build();
      }

      @Override
      public PriviDexAeadKeyFormat d(ByteString byteString)
          throws w_2 {
        return PriviDexAeadKeyFormat.parseFrom(byteString, n_2.b());
      }
    };
  }
}
