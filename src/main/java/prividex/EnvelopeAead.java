/*
 * Envelope encryption: each encrypt() makes a fresh DEK from the stored template, encrypts the
 * plaintext with the Aead that Registry.i returns for that DEK, and encrypts the DEK itself with
 * the remote Aead. packCiphertext() joins both results into one array. decrypt() splits the array,
 * gets the DEK back through the remote Aead and opens the payload with it. Caller associated data
 * binds only the payload.
 */
package prividex;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import keyproto.KeyTemplate;

public final class EnvelopeAead implements Aead {
  /**
   * The DEK is wrapped and unwrapped with this empty array as associated data, so encrypt() and
   * decrypt() must pass the same value.
   */
  private static final byte[] EMPTY_AAD = new byte[0];
  private final KeyTemplate dekTemplate;
  private final Aead remoteAead;

  public EnvelopeAead(final KeyTemplate dekTemplate, final Aead remote) {
    this.dekTemplate = dekTemplate;
    this.remoteAead = remote;
  }

  // Layout: 4-byte length of the encrypted DEK, the encrypted DEK, then the payload.
  private byte[] packCiphertext(final byte[] encryptedDek, final byte[] payload) {
    return ByteBuffer.allocate(4 + encryptedDek.length + payload.length)
        .putInt(encryptedDek.length)
        .put(encryptedDek)
        .put(payload)
        .array();
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {
    try {
      ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
      int dekLen = buffer.getInt();

      // Rejects a zero or negative length and any length longer than the bytes after the prefix;
      // for a 100-byte ciphertext, dekLen may be 1 to 96.
      if (dekLen <= 0 || dekLen > (ciphertext.length - 4)) {
        throw new GeneralSecurityException("invalid ciphertext");
      }
      byte[] encryptedDek = new byte[dekLen];
      buffer.get(encryptedDek, 0, dekLen);

      // Everything after the DEK is the payload; it is empty when dekLen equals ciphertext.length
      // - 4.
      byte[] payload = new byte[buffer.remaining()];
      buffer.get(payload, 0, buffer.remaining());
      byte[] dek = remoteAead.decrypt(encryptedDek, EMPTY_AAD);
      Aead aead = Registry.i(dekTemplate.getTypeUrl(), dek, Aead.class);
      return aead.decrypt(payload, associatedData);
    } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
      throw new GeneralSecurityException("invalid ciphertext", e);
    }
  }

  /**
   * Generates a fresh DEK, encrypts it with the remote AEAD and encrypts the plaintext with the
   * DEK.
   */
  @Override
  public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    byte[] dek = Registry.o(dekTemplate).toByteArray();
    byte[] encryptedDek = remoteAead.encrypt(dek, EMPTY_AAD);
    Aead aead = Registry.i(dekTemplate.getTypeUrl(), dek, Aead.class);
    byte[] payload = aead.encrypt(plaintext, associatedData);
    return packCiphertext(encryptedDek, payload);
  }
}
