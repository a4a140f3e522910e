CREATE TABLE IF NOT EXISTS uom ( id IDENTITY, name VARCHAR, code VARCHAR, active BOOLEAN DEFAULT TRUE );
CREATE TABLE IF NOT EXISTS uomconversion ( id IDENTITY, from_uom_id INT, to_uom_id INT, factor DOUBLE );
CREATE TABLE IF NOT EXISTS bireport ( id IDENTITY, name VARCHAR, category VARCHAR, description VARCHAR );
CREATE TABLE IF NOT EXISTS part ( id IDENTITY, num VARCHAR );
CREATE TABLE IF NOT EXISTS product ( id IDENTITY, num VARCHAR, part_id INT, active BOOLEAN DEFAULT TRUE );
CREATE TABLE IF NOT EXISTS so ( id IDENTITY, num VARCHAR );
CREATE TABLE IF NOT EXISTS wo ( id IDENTITY, num VARCHAR );
CREATE TABLE IF NOT EXISTS receipt ( id IDENTITY, order_num VARCHAR, order_type_id INT, location_group_id INT );
CREATE TABLE IF NOT EXISTS image ( table_name VARCHAR, record_id INT, image BLOB, PRIMARY KEY ( table_name, record_id ) );
